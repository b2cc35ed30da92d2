// Stand-in for the ad manager library (outside code, not here): it puts a banner (the Mobile Ads
// stand-in) into the given view and counts the rotations between the ad networks; no network.
package com.adsnetwork.admobmanager;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c;

public final class AdConfigLoader {
    public static int rotations;

    public static void createBannerAd(Activity activity, int viewId, String unitId) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId(unitId);
        ((ViewGroup) activity.findViewById(viewId)).addView(banner);
        banner.a(new c.a().a());
    }

    public static void rotateAds() {
        rotations++;
    }
}
