/*
 * Shows a splash screen with a looping frame animation, starts YLGameSDK and stores the screen
 * size in the static Constant fields. Three seconds later, a Timer task stops the animation and
 * reads a fully qualified activity class name from the first line of assets/gameEntrance.txt. It
 * then starts that activity from this app's package and finishes the splash.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Display;
import android.widget.ImageView;

import com.yx19196.base.Constant;
import com.yx19196.utils.YLGameSDK;

import fly.fish.tools.MLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;
import java.util.TimerTask;

public class YXSplashActivity extends Activity {

	/**
	 * The loading image whose background holds the animation that the timer task later stops.
	 */
	private ImageView mSplashItem_iv = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		YLGameSDK.initYLsdk(YXSplashActivity.this);
		setContentView(getResources().getIdentifier("yx_splash", "layout", getPackageName()));
		Display display = getWindowManager().getDefaultDisplay();
		// These are pixel sizes for the current orientation, shared through static fields so other
		// code can read them.
		Constant.SCREEN_WIDTH = display.getWidth();
		Constant.SCREEN_HEIGHT = display.getHeight();
		
		mSplashItem_iv = (ImageView) this.findViewById(getResources()
				.getIdentifier("splash_loading_item", "id", getPackageName()));
		mSplashItem_iv.setBackgroundResource(getResources().getIdentifier("splash_loading_horizonal", "anim", getPackageName()));
		// The cast only works if the anim resource is an animation-list; any other drawable throws
		// ClassCastException here.
		final AnimationDrawable drawable = (AnimationDrawable) mSplashItem_iv.getBackground();
		drawable.start();
		
		// After the splash delay, start the game entry activity named in assets/gameEntrance.txt
		final Timer timer = new Timer();
		// The task runs on the Timer's background thread after 3 seconds, not on the UI thread,
		// and ends that thread when it runs.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				timer.cancel();
				drawable.stop(); //停止动画

				try {
					AssetManager am = getResources().getAssets();
					InputStream is = am.open("gameEntrance.txt");
					BufferedReader bf = new BufferedReader(new InputStreamReader(is));
					String gameEntrance;
					try {
						// An empty file makes readLine return null, so trim throws
						// NullPointerException, which the IOException handler below does not
						// catch.
						gameEntrance = bf.readLine().trim();
					} finally {
						// Closing in finally releases the asset stream even when reading the line
						// fails.
						bf.close();
					}
					MLog.a("YXSplashActivity","gameEntrance------------>"+gameEntrance);
					
					Intent intent = new Intent();
					// The class name must be fully qualified and must belong to this app's
					// package, because getPackageName() is used as the package.
					intent.setClassName(getPackageName(), gameEntrance);
					startActivity(intent);
					// Finishing removes the splash from the back stack, so Back from the game does
					// not return here.
					YXSplashActivity.this.finish();
					
				} catch (IOException e) {
					// On a read failure no activity is started, and the splash stays on screen
					// with its animation stopped.
					e.printStackTrace();
				}
				
			}
		
		}, 3 * 1000);
		
		// This runs right after scheduling, so the float binding happens before the timer task
		// fires.
		YLGameSDK.bindYxFloat(YXSplashActivity.this);
	}

}
