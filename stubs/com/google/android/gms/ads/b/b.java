// Stand-in for the Google Mobile Ads SDK (outside code, not here): the rewarded-video listener.
package com.google.android.gms.ads.b;

public interface b {
    void a();

    void a(int errorCode);

    void a(a_2 rewardItem);

    void b();

    void c();

    void d();

    void e();
}
