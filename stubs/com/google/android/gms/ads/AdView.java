// Stand-in for the Google Mobile Ads SDK (outside code, not here): no network and no ads; the
// banner view keeps what it was given and asked.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    public d adSize;
    public String adUnitId;
    public a_2 adListener;
    public c request;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(d adSize) {
        this.adSize = adSize;
    }

    /**
     * Here a second call just overwrites; the Mobile Ads AdView throws when the unit is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 adListener) {
        this.adListener = adListener;
    }

    public void a(c request) {
        this.request = request;
    }

    public void a() {
        destroyed = true;
    }

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }
}
