// Stand-in for the Google Mobile Ads SDK (outside code, not here): the rewarded-video adapter's callbacks.
package com.google.android.gms.ads.b.a;

public interface b {
    void e(a adapter);

    void a(a adapter);

    void a(a adapter, int errorCode);

    void a(a adapter, com.google.android.gms.ads.b.a_2 rewardItem);

    void b(a adapter);

    void c(a adapter);

    void d(a adapter);

    void f(a adapter);
}
