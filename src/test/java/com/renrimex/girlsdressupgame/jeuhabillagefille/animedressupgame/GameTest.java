/*
 * Runs the game activity under Robolectric and checks its menus, dressing rules, finish and
 * new-round flow, ad schedule, saving, sound toggle and lifecycle handling. Each test starts a
 * fresh activity in start(), after registering the two raw sounds with ShadowMediaPlayer. Tests
 * then click views and read the results through drawable resource ids, view visibility, private
 * fields read by reflection, and counters on the ad classes. The three id arrays are
 * index-aligned: menu i opens panel i, whose items dress layer i.
 */
package com.renrimex.girlsdressupgame.jeuhabillagefille.animedressupgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.adsnetwork.admobmanager.AdConfigLoader;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Kept in the same order as PANELS and LAYERS, with hair first, which assertOutfitReset relies
     * on.
     */
    private static final int[] MENUS = {R.id.HairMenu, R.id.ShirtMenu, R.id.TrouserMenu, R.id.DressMenu,
            R.id.ShoeMenu, R.id.AccesoireMenu};
    private static final int[] PANELS = {R.id.HairIteam, R.id.ShirtItem, R.id.TrouserIteam, R.id.DressItem,
            R.id.ShoeIteam, R.id.AccesoireIteam};
    private static final int[] LAYERS = {R.id.Hair, R.id.Shirt, R.id.Trouser, R.id.Dress, R.id.Shoe,
            R.id.Accesoire};

    private ActivityController<game> controller;
    private game activity;
    /**
     * AdConfigLoader.rotations is a static counter that carries over between tests, so each test
     * compares against a value taken before the activity is built.
     */
    private int rotationsBefore;

    /** The host's set-up: the two raw sounds can be played. */
    private static DataSource sound(int raw) {
        // Builds the package-name-plus-raw-id URI that the activity's players are expected to use;
        // the same value is the key under which the shadow looks up media info.
        String source = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw;
        return DataSource.toDataSource(source);
    }

    @Before
    public void start() {
        for (int raw : new int[] {R.raw.bg_sound, R.raw.btnsound}) {
            // ShadowMediaPlayer only plays data sources that have registered media info; here each
            // sound lasts 1000 ms and prepares with no delay.
            ShadowMediaPlayer.addMediaInfo(sound(raw), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // Read before setup, so the start test can see that creating the activity adds exactly one
        // rotation.
        rotationsBefore = AdConfigLoader.rotations;
        controller = Robolectric.buildActivity(game.class).setup();
        activity = controller.get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private int id(String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private int drawable(String name) {
        return activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
    }

    /** The drawable resource that an image view shows, 0 for none. */
    private int shown(int id) {
        ImageView image = (ImageView) view(id);
        // getCreatedFromResId gives the drawable's resource id, so the tests compare resource ids
        // rather than images.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private StartAppAd startAppAd() {
        return ReflectionHelpers.getField(activity, "startAppAd");
    }

    /** Clicks a view and tells whether the click played a new btnsound and released the one before. */
    private boolean clickSounds(int id) {
        // buttonSound is private and replaced on each sounding click, so the old and new players
        // are compared by identity.
        MediaPlayer before = ReflectionHelpers.getField(activity, "buttonSound");
        view(id).performClick();
        MediaPlayer after = ReflectionHelpers.getField(activity, "buttonSound");
        // True only when the click made a new player that plays btnsound and the previous player,
        // if any, has reached END, the state ShadowMediaPlayer enters on release. A click that
        // leaves the field as it was gives false.
        return after != before && after.isPlaying()
                && sound(R.raw.btnsound).equals(((ShadowMediaPlayer) Shadow.extract(after)).getDataSource())
                && (before == null || ((ShadowMediaPlayer) Shadow.extract(before)).getState() == ShadowMediaPlayer.State.END);
    }

    private void assertOutfitReset() {
        assertEquals(R.drawable.hair1, shown(R.id.Hair));
        // Starts at 1 because LAYERS[0] is the hair layer, which resets to hair1 rather than to
        // empty.
        for (int i = 1; i < LAYERS.length; i++) {
            assertEquals(0, shown(LAYERS[i]));
        }
    }

    @Test
    public void startPlaysLoopingMusicAndPlacesTheAds() {
        // Creating the activity loops bg_sound, starts StartApp with the StartApp_ID string and
        // this activity, and shows the StartApp slider. It also puts a banner with Admob_banner_id
        // inside adView and rotates the ad config once.
        assertTrue(activity.backgroundMusic.isPlaying());
        assertTrue(activity.backgroundMusic.isLooping());
        assertEquals(sound(R.raw.bg_sound), ((ShadowMediaPlayer) Shadow.extract(activity.backgroundMusic)).getDataSource());
        assertEquals(activity.getString(R.string.StartApp_ID), StartAppSDK.appId);
        assertSame(activity, StartAppSDK.context);
        assertSame(activity, StartAppAd.sliderActivity);
        AdView banner = (AdView) ((ViewGroup) view(R.id.adView)).getChildAt(0);
        assertEquals(activity.getString(R.string.Admob_banner_id), banner.adUnitId);
        assertEquals(rotationsBefore + 1, AdConfigLoader.rotations);
    }

    @Test
    public void eachMenuShowsOnlyItsOwnPanel() {
        for (int menu = 0; menu < MENUS.length; menu++) {
            view(MENUS[menu]).performClick();
            for (int panel = 0; panel < PANELS.length; panel++) {
                // For menu 2, for example, only TrouserIteam is visible and the other five panels
                // are GONE.
                assertEquals(panel == menu ? View.VISIBLE : View.GONE, view(PANELS[panel]).getVisibility());
            }
        }
    }

    @Test
    public void itemsDressThePreviewByTheirRules() {
        // Rules checked for each of the six sets: a dress clears shirt and trousers, a shirt or
        // trousers clear the dress, and shoes and accessories leave hair and trousers as they are.
        for (int n = 1; n <= 6; n++) {
            view(id("Hair" + n)).performClick();
            assertEquals(drawable("hair" + n), shown(R.id.Hair));

            view(id("Shirt" + n)).performClick();
            view(id("Trouser" + n)).performClick();
            view(id("Dress" + n)).performClick();
            assertEquals(drawable("dress" + n), shown(R.id.Dress));
            assertEquals(0, shown(R.id.Shirt));
            assertEquals(0, shown(R.id.Trouser));

            view(id("Shirt" + n)).performClick();
            assertEquals(drawable("shirt" + n), shown(R.id.Shirt));
            assertEquals(0, shown(R.id.Dress));

            view(id("Dress" + n)).performClick();
            view(id("Trouser" + n)).performClick();
            assertEquals(drawable("trouser" + n), shown(R.id.Trouser));
            assertEquals(0, shown(R.id.Dress));

            view(id("Shoe" + n)).performClick();
            view(id("Accesoire" + n)).performClick();
            assertEquals(drawable("shoe" + n), shown(R.id.Shoe));
            assertEquals(drawable("accesoire" + n), shown(R.id.Accesoire));
            assertEquals(drawable("hair" + n), shown(R.id.Hair));
            assertEquals(drawable("trouser" + n), shown(R.id.Trouser));
        }
    }

    @Test
    public void doneShowsTheFinishedLook() {
        // Done hides LinearLayout2, swaps the background to bgfinish and shows the new1 button.
        view(R.id.Done).performClick();
        assertEquals(View.GONE, view(R.id.LinearLayout2).getVisibility());
        assertEquals(R.drawable.bgfinish, shown(R.id.FinalPic_Background));
        assertEquals(View.VISIBLE, view(R.id.new1).getVisibility());
    }

    @Test
    public void newResetsTheOutfitOnly() {
        view(R.id.Hair3).performClick();
        view(R.id.Dress2).performClick();
        view(R.id.Shoe4).performClick();
        view(R.id.Accesoire5).performClick();
        int rotations = AdConfigLoader.rotations;
        // New during play resets the outfit but keeps round 1, and triggers neither a rotation nor
        // an interstitial.
        view(R.id.New).performClick();
        assertOutfitReset();
        assertEquals(1, activity.round);
        assertEquals(rotations, AdConfigLoader.rotations);
        assertEquals(0, startAppAd().shows);
    }

    @Test
    public void nextRoundResetsAndShowsAdsOnScheduledRounds() {
        // Each pass dresses, finishes and presses new1, which adds one to round. Within rounds 2
        // to 17, the ad config rotates when round mod 4 is 2, and a StartApp interstitial is
        // loaded and shown when round mod 4 is 0; round 6 rotates, for example, and round 8 shows
        // one.
        for (int round = 2; round <= 17; round++) {
            view(R.id.Shirt1).performClick();
            view(R.id.Done).performClick();
            int rotations = AdConfigLoader.rotations;
            int shows = startAppAd().shows;
            int loads = startAppAd().loads;

            view(R.id.new1).performClick();
            assertEquals(round, activity.round);
            assertOutfitReset();
            // Starting a round also restores gamebackground and the item area and hides new1.
            assertEquals(R.drawable.gamebackground, shown(R.id.FinalPic_Background));
            assertEquals(View.VISIBLE, view(R.id.LinearLayout2).getVisibility());
            assertEquals(View.GONE, view(R.id.new1).getVisibility());
            boolean rotates = round == 2 || round == 6 || round == 10 || round == 14;
            boolean interstitial = round == 4 || round == 8 || round == 12 || round == 16;
            assertEquals("round " + round, rotations + (rotates ? 1 : 0), AdConfigLoader.rotations);
            assertEquals("round " + round, shows + (interstitial ? 1 : 0), startAppAd().shows);
            assertEquals("round " + round, loads + (interstitial ? 1 : 0), startAppAd().loads);
        }
    }

    @Test
    public void saveWritesThePreviewAsPng() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        long before = System.currentTimeMillis();
        // The timestamps taken around the click bound the milliseconds that the activity puts into
        // the file name.
        view(R.id.Save).performClick();
        long after = System.currentTimeMillis();

        String prefix = activity.getString(R.string.app_name);
        // Saved files are named app_name followed by digits and .png, and exactly one such file
        // must appear.
        File[] saved = dir.listFiles((d, name) -> name.matches(prefix + "\\d+\\.png"));
        assertEquals(1, saved.length);
        long millis = Long.parseLong(saved[0].getName().substring(prefix.length()).replace(".png", ""));
        assertTrue(millis >= before && millis <= after);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), size);
        // The PNG has FinalPic's width and height, read with inJustDecodeBounds so that only the
        // size is decoded.
        assertEquals(view(R.id.FinalPic).getWidth(), size.outWidth);
        assertEquals(view(R.id.FinalPic).getHeight(), size.outHeight);
        // Saving also leaves the finished look on screen, as Done does.
        assertEquals(R.drawable.bgfinish, shown(R.id.FinalPic_Background));
        assertEquals(View.GONE, view(R.id.LinearLayout2).getVisibility());
        assertEquals("Image Saved successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.new1).getVisibility());
    }

    @Test
    public void saveThatCannotWriteSaysSo() throws Exception {
        // External storage is pointed at a path below a regular file, so the save folder cannot be
        // created and the write fails.
        File blocker = Files.createTempFile("not-a-folder", "").toFile();
        ShadowEnvironment.setExternalStorageDirectory(new File(blocker, "storage").toPath());
        view(R.id.Save).performClick();
        assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, view(R.id.new1).getVisibility());
    }

    @Test
    public void soundButtonTogglesTheMusicAndTheClickSounds() {
        // Every clickable button is collected: four action buttons, six menus and 36 items, six
        // per category.
        List<Integer> buttons = new ArrayList<>(List.of(R.id.Done, R.id.New, R.id.new1, R.id.Save));
        for (int menu : MENUS) {
            buttons.add(menu);
        }
        for (String item : new String[] {"Hair", "Shirt", "Trouser", "Dress", "Shoe", "Accesoire"}) {
            for (int n = 1; n <= 6; n++) {
                buttons.add(id(item + n));
            }
        }
        // With sound on, each click must start a fresh btnsound and release the previous one.
        for (int button : buttons) {
            assertTrue(clickSounds(button));
        }

        // Sound off stops the music, shows soundoff, and makes each click silent.
        view(R.id.Sound).performClick();
        assertFalse(activity.backgroundMusic.isPlaying());
        assertEquals(R.drawable.soundoff, shown(R.id.Sound));
        for (int button : buttons) {
            assertFalse(clickSounds(button));
        }

        view(R.id.Sound).performClick();
        assertTrue(activity.backgroundMusic.isPlaying());
        assertEquals(R.drawable.soundon, shown(R.id.Sound));
        assertTrue(clickSounds(R.id.Shoe3));
    }

    @Test
    public void leavingPausesAndComingBackResumesMusicAndAd() {
        // Pausing and stopping the activity stops the music, switches the icon to soundoff and
        // pauses the StartApp ad; restarting and resuming reverses all three.
        controller.pause().stop();
        assertFalse(activity.backgroundMusic.isPlaying());
        assertEquals(R.drawable.soundoff, shown(R.id.Sound));
        assertTrue(startAppAd().paused);

        controller.restart().resume();
        assertTrue(activity.backgroundMusic.isPlaying());
        assertEquals(R.drawable.soundon, shown(R.id.Sound));
        assertFalse(startAppAd().paused);
    }

    @Test
    public void backPausesTheMusicAndOpensHome() {
        // Back stops the music, starts home and finishes the game.
        activity.onBackPressed();
        assertFalse(activity.backgroundMusic.isPlaying());
        assertEquals(home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
