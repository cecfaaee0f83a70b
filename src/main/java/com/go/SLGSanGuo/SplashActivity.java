package com.go.SLGSanGuo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

/**
 * Shows the extra splash image over the game for a short while, then finishes, which returns to
 * the game activity underneath. Started by UnityPlayerNativeActivity when Extra_Splash > 0.
 */
public class SplashActivity extends Activity {

	static final long SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView splash = new ImageView(this);
		splash.setScaleType(ImageView.ScaleType.FIT_CENTER);
		splash.setImageResource(R.drawable.extra_splash);
		setContentView(splash);

		new Handler().postDelayed(new Runnable() {
			public void run() {
				finish();
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		}, SPLASH_TIME);
	}
}
