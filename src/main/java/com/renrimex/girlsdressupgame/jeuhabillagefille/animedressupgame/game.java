/*
 * Runs a dress-up screen in which the user layers clothing images on a set of outfit views, then
 * finishes, saves or restarts the look. Six menu buttons each show one strip of six item
 * thumbnails and hide the other strips. Tapping a thumbnail sets the matching outfit view's
 * drawable, and dresses clear shirt and trousers while shirts and trousers clear the dress. Done
 * and Save hide the controls and show the finish background; Save also writes the finalPic layout
 * to a PNG. The new1 button resets the outfit, restores the controls, counts rounds and shows ads
 * on some of them. A looping background track and the shared soundOn flag decide whether clicks
 * make a sound.
 */
package com.renrimex.girlsdressupgame.jeuhabillagefille.animedressupgame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.adsnetwork.admobmanager.AdConfigLoader;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Every view field is looked up in onCreate, so the click handlers and the lifecycle methods all
 * rely on onCreate having run first.
 */
public class game extends Activity{

    /**
     * Menu buttons and item thumbnails come in six categories of six items each; each thumbnail
     * sets one drawable on one outfit view.
     */
    private ImageView hairMenu,dress1,dress2,dress3,dress4,dress5,dress6;
    private ImageView shirtMenu ,hair1,hair2,hair3,shirt1,shirt2,shirt3,hair4,hair5,hair6,shirt4,shirt5,shirt6;
    private ImageView trouserMenu,trouser1,trouser2,trouser3,trouser4,trouser5,trouser6;
    private ImageView shoeMenu,shoe1,shoe2,shoe3,shoe4,shoe5,shoe6;
    private ImageView accesoireMenu,accessoire1,accessoire2,accessoire3,accessoire4,accessoire5,accessoire6;
    private ImageView dressMenu;
    /**
     * Item strips, one per category; after any menu click exactly one of them is visible.
     */
    LinearLayout hairItem,shirtItem,trouserItem,dressItem,shoeItem,accesoireItem;
    private MediaPlayer buttonSound;
    /**
     * The layout that Save draws into a bitmap; its current width and height fix the size of the
     * saved PNG.
     */
    RelativeLayout finalPic;
    MediaPlayer backgroundMusic;
    private ImageView doneButton,newButton,saveButton;
    ImageView soundButton;
    /**
     * Holds the editing controls; Done and Save hide it, and new1 shows it again.
     */
    LinearLayout linearLayout2;
    ImageView  finalPicBackground;
    /**
     * Outfit layer views that the item handlers change; setting resource 0 leaves a layer with no
     * image. new1 is the start-next-round button, shown only after Done or Save.
     */
    ImageView shoe,hair,shirt,trouser,dress,accesoire,new1;
    /**
     * Starts at 1 and only the new1 handler increments it, so the first new round is round 2.
     */
    int round=1;
    /**
     * Interstitial ad object made at field setup; onPause and onResume pass the lifecycle on to
     * it, and the new1 handler shows and reloads it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Each call releases the previous click player, creates a new MediaPlayer for the click sound
     * and starts it. Callers check soundOn first, so muting the background music also silences
     * every button.
     */
    public final void playButtonSound()
    {
        if (buttonSound != null){
            // Releasing the previous player before making a new one keeps a single click player
            // alive, so a fast second tap cuts off the first sound instead of stacking players.
            buttonSound.release();
        }
        buttonSound = MediaPlayer.create(this,R.raw.btnsound);
        buttonSound.start();
    }

    @Override
    public void onBackPressed() {
        // The music is paused before leaving so it stops at once, not only when onStop runs.
        if (backgroundMusic.isPlaying()){
            backgroundMusic.pause();
        }
        // Back always goes to the home screen explicitly, and finish() removes this screen, so
        // Back never returns here from home; onDestroy then releases the players.
        Intent myIntent = new Intent(game.this, home.class);
        startActivity(myIntent);
        finish();

    }
    /**
     * Set by the sound button and turned back on by onResume. Every click handler reads it before
     * playing the click sound.
     */
    boolean soundOn = true;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws when
        // the window feature is requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.game);

        // MediaPlayer.create returns an already prepared player, so start can follow at once;
        // looping keeps the track repeating until it is paused or released.
        backgroundMusic = MediaPlayer.create(this,R.raw.bg_sound);
        backgroundMusic.start();
        backgroundMusic.setLooping(true);

        // The StartApp SDK is set up with the app ID from resources before the slider is shown and
        // before startAppAd is used in later rounds.
        StartAppSDK.init(this, getResources().getString(R.string.StartApp_ID), true);
        StartAppAd.showSlider(this);

        // A banner is placed into the adView container; rotateAds is also called again on some
        // rounds in the new1 handler.
        AdConfigLoader.createBannerAd(this, R.id.adView, getString(R.string.Admob_banner_id));
        AdConfigLoader.rotateAds();

        // These six views are the outfit layers that the thumbnails, the New button and new1
        // change.
        shirt = (ImageView) findViewById(R.id.Shirt);
        hair = (ImageView) findViewById(R.id.Hair);
        trouser = (ImageView) findViewById(R.id.Trouser);
        dress = (ImageView) findViewById(R.id.Dress);
        shoe = (ImageView) findViewById(R.id.Shoe);
        accesoire = (ImageView) findViewById(R.id.Accesoire);

        finalPic = (RelativeLayout) findViewById(R.id.FinalPic);

        hairMenu = (ImageView) findViewById(R.id.HairMenu);
        shirtMenu = (ImageView) findViewById(R.id.ShirtMenu);
        trouserMenu = (ImageView) findViewById(R.id.TrouserMenu);
        shoeMenu = (ImageView) findViewById(R.id.ShoeMenu);
        accesoireMenu = (ImageView) findViewById(R.id.AccesoireMenu);

        // Resource IDs must match the layout exactly as spelled there, since findViewById returns
        // null for an ID the layout lacks.
        hairItem = (LinearLayout) findViewById(R.id.HairIteam);
        shirtItem = (LinearLayout) findViewById(R.id.ShirtItem);
        trouserItem = (LinearLayout) findViewById(R.id.TrouserIteam);
        linearLayout2 = (LinearLayout) findViewById(R.id.LinearLayout2);
        shoeItem = (LinearLayout) findViewById(R.id.ShoeIteam);
        dressItem = (LinearLayout) findViewById(R.id.DressItem);
        accesoireItem = (LinearLayout) findViewById(R.id.AccesoireIteam);

        doneButton = (ImageView) findViewById(R.id.Done);
        newButton = (ImageView) findViewById(R.id.New);
        new1 = (ImageView) findViewById(R.id.new1);
        saveButton = (ImageView) findViewById(R.id.Save);
        soundButton = (ImageView) findViewById(R.id.Sound);

        dressMenu = (ImageView) findViewById(R.id.DressMenu);

        finalPicBackground = (ImageView) findViewById(R.id.FinalPic_Background);

        hair1 = (ImageView) findViewById(R.id.Hair1);
        hair2 = (ImageView) findViewById(R.id.Hair2);
        hair3 = (ImageView) findViewById(R.id.Hair3);
        hair4 = (ImageView) findViewById(R.id.Hair4);
        hair5 = (ImageView) findViewById(R.id.Hair5);
        hair6 = (ImageView) findViewById(R.id.Hair6);
        shirt1 = (ImageView) findViewById(R.id.Shirt1);
        shirt2 = (ImageView) findViewById(R.id.Shirt2);
        shirt3 = (ImageView) findViewById(R.id.Shirt3);
        shirt4 = (ImageView) findViewById(R.id.Shirt4);
        shirt5 = (ImageView) findViewById(R.id.Shirt5);
        shirt6 = (ImageView) findViewById(R.id.Shirt6);
        dress1 = (ImageView) findViewById(R.id.Dress1);
        dress2 = (ImageView) findViewById(R.id.Dress2);
        dress3 = (ImageView) findViewById(R.id.Dress3);
        dress4 = (ImageView) findViewById(R.id.Dress4);
        dress5 = (ImageView) findViewById(R.id.Dress5);
        dress6 = (ImageView) findViewById(R.id.Dress6);
        trouser1 = (ImageView) findViewById(R.id.Trouser1);
        trouser2 = (ImageView) findViewById(R.id.Trouser2);
        trouser3 = (ImageView) findViewById(R.id.Trouser3);
        trouser4 = (ImageView) findViewById(R.id.Trouser4);
        trouser5 = (ImageView) findViewById(R.id.Trouser5);
        trouser6 = (ImageView) findViewById(R.id.Trouser6);
        shoe1 = (ImageView) findViewById(R.id.Shoe1);
        shoe2 = (ImageView) findViewById(R.id.Shoe2);
        shoe3 = (ImageView) findViewById(R.id.Shoe3);
        shoe4 = (ImageView) findViewById(R.id.Shoe4);
        shoe5 = (ImageView) findViewById(R.id.Shoe5);
        shoe6 = (ImageView) findViewById(R.id.Shoe6);
        accessoire1 = (ImageView) findViewById(R.id.Accesoire1);
        accessoire2 = (ImageView) findViewById(R.id.Accesoire2);
        accessoire3 = (ImageView) findViewById(R.id.Accesoire3);
        accessoire4 = (ImageView) findViewById(R.id.Accesoire4);
        accessoire5 = (ImageView) findViewById(R.id.Accesoire5);
        accessoire6 = (ImageView) findViewById(R.id.Accesoire6);

        // Each menu handler shows its own strip and hides the other five, so switching category
        // never leaves two strips visible.
        hairMenu.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                hairItem.setVisibility(View.VISIBLE);
                shirtItem.setVisibility(View.GONE);
                trouserItem.setVisibility(View.GONE);
                shoeItem.setVisibility(View.GONE);
                dressItem.setVisibility(View.GONE);
                accesoireItem.setVisibility(View.GONE);

                if (soundOn){
                    playButtonSound();
                }

            }
        });
        shirtMenu.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                shirtItem.setVisibility(View.VISIBLE);
                hairItem.setVisibility(View.GONE);
                trouserItem.setVisibility(View.GONE);
                shoeItem.setVisibility(View.GONE);
                dressItem.setVisibility(View.GONE);
                accesoireItem.setVisibility(View.GONE);

                if (soundOn){
                    playButtonSound();
                }
            }
        });

        dressMenu.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dressItem.setVisibility(View.VISIBLE);
                shirtItem.setVisibility(View.GONE);
                hairItem.setVisibility(View.GONE);
                trouserItem.setVisibility(View.GONE);
                shoeItem.setVisibility(View.GONE);
                accesoireItem.setVisibility(View.GONE);

                if (soundOn){
                    playButtonSound();
                }
            }
        });
        trouserMenu.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                trouserItem.setVisibility(View.VISIBLE);
                shirtItem.setVisibility(View.GONE);
                hairItem.setVisibility(View.GONE);
                shoeItem.setVisibility(View.GONE);
                dressItem.setVisibility(View.GONE);
                accesoireItem.setVisibility(View.GONE);

                if (soundOn){
                    playButtonSound();
                }
            }
        });

        shoeMenu.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                shoeItem.setVisibility(View.VISIBLE);
                trouserItem.setVisibility(View.GONE);
                shirtItem.setVisibility(View.GONE);
                hairItem.setVisibility(View.GONE);
                dressItem.setVisibility(View.GONE);
                accesoireItem.setVisibility(View.GONE);

                if (soundOn){
                    playButtonSound();
                }
            }
        });


        // Same pattern as the other menus with the visible strip set last; the order of the
        // setVisibility calls does not change the result.
        accesoireMenu.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                shoeItem.setVisibility(View.GONE);
                trouserItem.setVisibility(View.GONE);
                shirtItem.setVisibility(View.GONE);
                hairItem.setVisibility(View.GONE);
                dressItem.setVisibility(View.GONE);
                accesoireItem.setVisibility(View.VISIBLE);

                if (soundOn){
                    playButtonSound();
                }
            }
        });
        // Done changes the controls and the background only; the outfit layers stay as they are,
        // so the finished look stays on screen until new1 or New resets it.
        doneButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                linearLayout2.setVisibility(View.GONE);
                finalPicBackground.setImageResource(R.drawable.bgfinish);
                new1.setVisibility(View.VISIBLE);


                if (soundOn){
                    playButtonSound();
                }
            }
        });
        // New resets the outfit to the default hair1 and empties every other layer, but unlike
        // new1 it neither counts a round nor touches the controls or the background.
        newButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {


                hair.setImageResource(R.drawable.hair1);
                dress.setImageResource(0);
                shirt.setImageResource(0);
                trouser.setImageResource(0);
                shoe.setImageResource(0);
                accesoire.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });

        // new1 starts the next round: it resets the outfit as New does, restores the game
        // background and controls, and hides itself until Done or Save shows it again.
        new1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Trace: the first tap makes round 2 and calls rotateAds, the next makes 3 and
                // shows nothing, and the one after makes 4 and shows the StartApp ad. Past round
                // 16 neither branch matches, so no more ads are triggered here.
                round++;

                hair.setImageResource(R.drawable.hair1);
                dress.setImageResource(0);
                shirt.setImageResource(0);
                trouser.setImageResource(0);
                shoe.setImageResource(0);
                accesoire.setImageResource(0);
                finalPicBackground.setImageResource(R.drawable.gamebackground);
                linearLayout2.setVisibility(View.VISIBLE);
                new1.setVisibility(View.GONE);

                // Alternate between the two ad networks on certain rounds
                if (round==2 || round==6 || round==10 || round==14){
                    AdConfigLoader.rotateAds();
                }
                else if (round==4 || round==8 || round==12 || round==16){
                    // The loaded interstitial is shown, then a new one is requested so one can be
                    // ready for the next ad round.
                    startAppAd.showAd();
                    startAppAd.loadAd();
                }


                if (soundOn){
                    playButtonSound();
                }

            }
        });



        saveButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                // Save first switches to the finish background and hides the controls, as Done
                // does, and only then draws the layout.
                finalPicBackground.setImageResource(R.drawable.bgfinish);
                linearLayout2.setVisibility(View.GONE);

                // The calendar only supplies the millisecond timestamp that makes each saved file
                // name different from earlier saves.
                Calendar cal = Calendar.getInstance();
                // The bitmap has finalPic's current pixel size, and ARGB_8888 keeps an alpha
                // channel so any transparent areas stay transparent in the PNG.
                Bitmap bmpWithBorder = Bitmap.createBitmap(finalPic.getWidth(), finalPic.getHeight(), Bitmap.Config.ARGB_8888);
                // extractThumbnail scales and centre-crops to the requested size; asked for the
                // source's own size it gives a bitmap of the same dimensions, which becomes the
                // canvas target.
                Bitmap bmp = ThumbnailUtils.extractThumbnail(bmpWithBorder, finalPic.getWidth(), finalPic.getHeight());
                Canvas canvas = new Canvas(bmp);
                // draw renders finalPic and all its visible children into bmp through the canvas,
                // so what is saved is what the layout holds at that moment.
                finalPic.draw(canvas);
                // The file goes to the root of external storage; mkdirs does nothing when the
                // folder already exists.
                File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/");
                dir.mkdirs();

                    // The name is the app_name string followed directly by the millisecond count
                    // and ".png", with no separator between the two.
                    File file = new File(dir, getResources().getString(R.string.app_name)+cal.getTimeInMillis() + ".png");
                    // The stream is closed on every path. The success toast is shown only once the
                    // file is written and closed; any failure (open, compress or close) is printed
                    // and told to the user instead.
                    try (FileOutputStream fOut = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output; compress writes the encoded bytes into fOut.
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                        fOut.flush();
                        fOut.close();
                        Toast.makeText(game.this, "Image Saved successfully", Toast.LENGTH_LONG).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(game.this, "Image could not be saved", Toast.LENGTH_LONG).show();

                    }
                // new1 is shown whether or not the write worked, so the user can always go on to a
                // new round after Save.
                new1.setVisibility(View.VISIBLE);



                if (soundOn){
                    playButtonSound();
                }
            }
        });



        // The toggle reads the player's actual state rather than soundOn, then sets the icon and
        // soundOn to match, so clicks fall silent exactly when the music is paused here.
        soundButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (backgroundMusic.isPlaying())
                {
                    backgroundMusic.pause();
                    soundButton.setImageResource(R.drawable.soundoff);
                    soundOn = false;
                }
                else {
                    backgroundMusic.start();
                    soundButton.setImageResource(R.drawable.soundon);
                    soundOn = true;
                }



            }
        });


        // Hair handlers only swap the hair layer; no other layer depends on hair.
        hair1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                hair.setImageResource(R.drawable.hair1);
            }
        });

        hair2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                hair.setImageResource(R.drawable.hair2);
            }
        });
        hair3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                hair.setImageResource(R.drawable.hair3);
            }
        });
        hair4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                hair.setImageResource(R.drawable.hair4);
            }
        });
        hair5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                hair.setImageResource(R.drawable.hair5);
            }
        });
        hair6.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                hair.setImageResource(R.drawable.hair6);
            }
        });
        // Picking a shirt empties the dress layer, so a shirt and a dress are never shown
        // together; the trousers are kept.
        shirt1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                shirt.setImageResource(R.drawable.shirt1);
                dress.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });

        shirt2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                shirt.setImageResource(R.drawable.shirt2);
                dress.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });
        shirt3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                shirt.setImageResource(R.drawable.shirt3);
                dress.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });
        shirt4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                shirt.setImageResource(R.drawable.shirt4);
                dress.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });
        shirt5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                shirt.setImageResource(R.drawable.shirt5);
                dress.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });
        shirt6.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                shirt.setImageResource(R.drawable.shirt6);
                dress.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });
        // A dress replaces both shirt and trousers, the counterpart of the shirt and trouser
        // handlers that clear the dress.
        dress1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {


                dress.setImageResource(R.drawable.dress1);
                if (soundOn){
                    playButtonSound();
                }
                trouser.setImageResource(0);
                shirt.setImageResource(0);
            }
        });
        dress2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                dress.setImageResource(R.drawable.dress2);
                if (soundOn){
                    playButtonSound();
                }
                trouser.setImageResource(0);
                shirt.setImageResource(0);
            }
        });
        dress3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                dress.setImageResource(R.drawable.dress3);
                if (soundOn){
                    playButtonSound();
                }
                trouser.setImageResource(0);
                shirt.setImageResource(0);
            }
        });
        dress4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                dress.setImageResource(R.drawable.dress4);
                if (soundOn){
                    playButtonSound();
                }
                trouser.setImageResource(0);
                shirt.setImageResource(0);
            }
        });
        dress5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                dress.setImageResource(R.drawable.dress5);
                trouser.setImageResource(0);
                shirt.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });
        dress6.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                dress.setImageResource(R.drawable.dress6);
                if (soundOn){
                    playButtonSound();
                }
                trouser.setImageResource(0);
                shirt.setImageResource(0);
            }
        });

        // Picking trousers empties the dress layer but keeps any shirt, so shirt and trousers can
        // be worn together.
        trouser1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                trouser.setImageResource(R.drawable.trouser1);
                if (soundOn){
                    playButtonSound();
                }
                dress.setImageResource(0);
            }
        });

        trouser2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                trouser.setImageResource(R.drawable.trouser2);
                if (soundOn){
                    playButtonSound();
                }
                dress.setImageResource(0);
            }
        });
        trouser3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                trouser.setImageResource(R.drawable.trouser3);
                if (soundOn){
                    playButtonSound();
                }
                dress.setImageResource(0);
            }
        });
        trouser4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                trouser.setImageResource(R.drawable.trouser4);
                if (soundOn){
                    playButtonSound();
                }
                dress.setImageResource(0);
            }
        });
        trouser5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                trouser.setImageResource(R.drawable.trouser5);
                if (soundOn){
                    playButtonSound();
                }
                dress.setImageResource(0);
            }
        });
        trouser6.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                trouser.setImageResource(R.drawable.trouser6);
                dress.setImageResource(0);

                if (soundOn){
                    playButtonSound();
                }
            }
        });

        // Shoes are independent of every other layer; each handler only replaces the shoe image.
        shoe1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                shoe.setImageResource(R.drawable.shoe1);
                if (soundOn){
                    playButtonSound();
                }
            }
        });
        shoe2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                shoe.setImageResource(R.drawable.shoe2);
            }
        });
        shoe3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                shoe.setImageResource(R.drawable.shoe3);
            }
        });
        shoe4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                shoe.setImageResource(R.drawable.shoe4);
            }
        });
        shoe5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                shoe.setImageResource(R.drawable.shoe5);
            }
        });
        shoe6.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                if (soundOn){
                    playButtonSound();
                }
                shoe.setImageResource(R.drawable.shoe6);
            }
        });

        // Accessories are independent too; each handler only swaps the accessory layer and clears
        // nothing else.
        accessoire1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                accesoire.setImageResource(R.drawable.accesoire1);
                if (soundOn){
                    playButtonSound();
                }
            }
        });
        accessoire2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                accesoire.setImageResource(R.drawable.accesoire2);
                if (soundOn){
                    playButtonSound();
                }
            }
        });
        accessoire3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                accesoire.setImageResource(R.drawable.accesoire3);
                if (soundOn){
                    playButtonSound();
                }
            }
        });
        accessoire4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                accesoire.setImageResource(R.drawable.accesoire4);
                if (soundOn){
                    playButtonSound();
                }
            }
        });
        accessoire5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                accesoire.setImageResource(R.drawable.accesoire5);
                if (soundOn){
                    playButtonSound();
                }
            }
        });
        accessoire6.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                accesoire.setImageResource(R.drawable.accesoire6);
                if (soundOn){
                    playButtonSound();
                }
            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        // The StartApp ad object is told about each pause so it can follow the activity lifecycle.
        startAppAd.onPause();
    }

    @Override
    public void onResume() {
        // Returning to the screen always restarts the music, shows the sound-on icon and turns the
        // click sounds back on, whatever the button last set.
        super.onResume();
        // The StartApp ad object is resumed together with the activity, after super.onResume.
        startAppAd.onResume();
        backgroundMusic.start();
        soundButton.setImageResource(R.drawable.soundon);
        soundOn = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The music is paused and the icon shows sound off, but soundOn is left unchanged;
        // onResume resets the music, the icon and the flag together.
        backgroundMusic.pause();
        soundButton.setImageResource(R.drawable.soundoff);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players are released once the screen is gone; onResume never reaches them again.
        backgroundMusic.release();
        // buttonSound stays null until the first click sound plays, so without this check leaving
        // the screen before any click would throw.
        if (buttonSound != null){
            buttonSound.release();
        }
    }

}
