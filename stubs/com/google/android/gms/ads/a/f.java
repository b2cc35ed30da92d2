// Stand-in for the Google Mobile Ads SDK (outside code, not here): the interstitial mediation listener.
package com.google.android.gms.ads.a;

public interface f {
    void f();

    void b(int errorCode);

    void j();

    void h();

    void l();

    void m();
}
