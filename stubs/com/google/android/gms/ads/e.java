// Stand-in for the Google Mobile Ads SDK (outside code, not here): no network and no ads; the
// interstitial keeps what it was given and counts its shows.
package com.google.android.gms.ads;

import android.content.Context;

public final class e {
    public final Context context;
    public String adUnitId;
    public a_2 adListener;
    public com.google.android.gms.ads.b.b rewardedListener;
    public boolean rewarded;
    public c request;
    public int shows;

    public e(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 adListener) {
        this.adListener = adListener;
    }

    public void a(com.google.android.gms.ads.b.b rewardedListener) {
        this.rewardedListener = rewardedListener;
    }

    public void a(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public void a(c request) {
        this.request = request;
    }

    public void d() {
        shows++;
    }
}
