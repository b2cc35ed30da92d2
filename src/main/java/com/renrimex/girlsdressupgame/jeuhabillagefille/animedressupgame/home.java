/*
 * Home screen activity that shows a fullscreen layout, starts the StartApp SDK with the app id
 * from resources, shows its slider and then wires five image buttons. Play starts the game
 * activity, and share sends a text plus a store link for this package through a chooser.
 * facebookButton and moreAppsButton open web pages whose addresses come from string resources, and
 * rate opens this package's store page.
 */
package com.renrimex.girlsdressupgame.jeuhabillagefille.animedressupgame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.android.gms.ads.c;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class home extends Activity {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	private ImageView playButton;
	private ImageView shareButton;
	private ImageView rateButton;
	private ImageView facebookButton;
	private ImageView moreAppsButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		android.a.a.a(this);
		// requestWindowFeature has to run before setContentView; Android throws if a feature is
		// requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.home);
		// A final alias for the anonymous listeners below, where this would refer to the listener
		// instead of the activity.
		final home activity = this;

		// init runs before showSlider, so the SDK has its app id by the time the slider is
		// requested.
		StartAppSDK.init(this,
				getResources().getString(R.string.StartApp_ID), true);
		StartAppAd.showSlider(this);

		new c.a().a();
		
		// findViewById returns null if the layout lacks one of these ids, and the
		// setOnClickListener calls below would then throw.
		playButton = (ImageView) findViewById(R.id.Play);
		shareButton = (ImageView) findViewById(R.id.ShareMyApp);
		rateButton = (ImageView) findViewById(R.id.Rate);
		facebookButton = (ImageView) findViewById(R.id.Facebook);
		moreAppsButton = (ImageView) findViewById(R.id.Moreapps);

		playButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(activity.getApplicationContext(),
						game.class);
				activity.startActivity(intent);

			}
		});

		shareButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				String packageName = activity.getPackageName();
				Intent share = new Intent(android.content.Intent.ACTION_SEND);
				share.setType("text/plain");
				// The shared text is the resource string, a space, and then the store details
				// address ending in this app's package name.
				share.putExtra(Intent.EXTRA_TEXT, activity.getResources()
						.getString(R.string.Share_my_app_text)
						+ " https://play.google.com/store/apps/details?id="
						+ packageName);
				activity.startActivity(Intent.createChooser(share,
						"Share via"));

			}
		});

		facebookButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent i = new Intent(Intent.ACTION_VIEW, Uri
						.parse(activity.getResources().getString(
								R.string.Facebook_page_Url)));
				activity.startActivity(i);

			}
		});

		moreAppsButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				Intent i = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/developer?id="
								+ activity.getResources().getString(
										R.string.Developer_Id)));
				activity.startActivity(i);

			}
		});

		rateButton.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				String packageName = activity.getPackageName();
				// Tries the market: scheme first; if no app on the device handles it,
				// startActivity throws ActivityNotFoundException and the same page is opened
				// through an http address instead.
				try {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + packageName)));
				} catch (android.content.ActivityNotFoundException anfe) {
					activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://play.google.com/store/apps/details?id="
									+ packageName)));
				}
			}
		});

	}

}
