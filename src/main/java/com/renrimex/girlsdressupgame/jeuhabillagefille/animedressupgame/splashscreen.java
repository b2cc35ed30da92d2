/*
 * Splash activity that shows a fullscreen layout and posts a task on its Handler. After
 * splashDelay milliseconds the task starts home and finishes this activity, so Back from home does
 * not return here.
 */
package com.renrimex.girlsdressupgame.jeuhabillagefille.animedressupgame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

public class splashscreen extends Activity {
	/**
	 * postDelayed reads this as milliseconds, so the splash lasts three seconds.
	 */
	private static int splashDelay = 3000;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must also come before setContentView, as in home.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splashscreen);
		final splashscreen activity = this;
		handler.postDelayed(new Runnable() {
			public void run() {
			
				Intent intent = new Intent(activity, home.class);
				activity.startActivity(intent);
				activity.finish();
				
			}
		}, splashDelay);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Leaving before the delay is over (Back) cancels the opening of home.
		handler.removeCallbacksAndMessages(null);
	}

}
