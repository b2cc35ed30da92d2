// Stand-in for the Google Mobile Ads SDK (outside code, not here): the banner mediation listener.
package com.google.android.gms.ads.a;

public interface d {
    void a();

    void a(int errorCode);

    void b();

    void c();

    void d();

    void e();
}
