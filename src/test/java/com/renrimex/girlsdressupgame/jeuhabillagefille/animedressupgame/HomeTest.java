/*
 * Checks that the home activity starts StartApp and shows its slider, and where each button leads,
 * reading the intent each click starts from the Robolectric activity shadow. Rate is tested twice
 * because it falls back to the web store when nothing handles the store-app link.
 */
package com.renrimex.girlsdressupgame.jeuhabillagefille.animedressupgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private home activity;
    private String packageName;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(home.class).setup().get();
        packageName = activity.getPackageName();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Returns the next started intent, or null if the click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void startInitialisesStartAppAndShowsItsSlider() {
        assertEquals(activity.getString(R.string.StartApp_ID), StartAppSDK.appId);
        assertSame(activity, StartAppSDK.context);
        assertSame(activity, StartAppAd.sliderActivity);
    }

    @Test
    public void playOpensGame() {
        assertEquals(game.class.getName(), click(R.id.Play).getComponent().getClassName());
    }

    @Test
    public void shareOffersTheAppsStoreLinkInAChooser() {
        Intent chooser = click(R.id.ShareMyApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps a plain-text ACTION_SEND whose text is the Share_my_app_text string, a
        // space, and the store page address for this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.Share_my_app_text)
                + " https://play.google.com/store/apps/details?id=" + packageName,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebStore() {
        assertView("market://details?id=" + packageName, click(R.id.Rate));

        // No store app: only a browser handles the link.
        ComponentName browser = new ComponentName("browser", "browser.Main");
        // The browser handles only http VIEW intents. checkActivities(true) makes startActivity
        // throw ActivityNotFoundException for an intent no activity resolves, so the store-app
        // intent fails and the second click must produce the http store page.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        packageManager.addIntentFilterForActivity(browser, web);
        shadowOf(activity.getApplication()).checkActivities(true);
        assertView("http://play.google.com/store/apps/details?id=" + packageName, click(R.id.Rate));
    }

    @Test
    public void facebookAndMoreAppsOpenTheirPages() {
        // The Facebook button opens the Facebook_page_Url string, and Moreapps opens the store
        // developer page built from Developer_Id.
        assertView(activity.getString(R.string.Facebook_page_Url), click(R.id.Facebook));
        assertView("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.Developer_Id),
                click(R.id.Moreapps));
    }

    @Test
    public void backClosesHome() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
