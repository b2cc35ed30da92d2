// Stand-in for the StartApp ad SDK (outside code, not here): no network and no ads; it keeps what it
// was asked to do.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
    /** The activity that the slider was last shown on. */
    public static Activity sliderActivity;
    /** Kept as given: it may be an activity that has no base context yet. */
    public final Context context;
    public int shows;
    public int loads;
    public boolean paused;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void showSlider(Activity activity) {
        sliderActivity = activity;
    }

    public void showAd() {
        shows++;
    }

    public void loadAd() {
        loads++;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }
}
