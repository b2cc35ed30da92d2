// Stand-in for the Google Mobile Ads SDK (outside code, not here): the view that shows a
// native ad; it keeps the ad it was given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public final class NativeAdView extends View {
    public Object nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(c ad) {
        nativeAd = ad;
    }

    public void setNativeAd(d ad) {
        nativeAd = ad;
    }
}
