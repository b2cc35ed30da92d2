// Stand-in for the Google Mobile Ads SDK (outside code, not here): the native mediation listener.
package com.google.android.gms.ads.a;

public interface h {
    void g();

    void c(int errorCode);

    void a(j mapper);

    void a(k mapper);

    void k();

    void i();

    void n();
}
