/*
 * Stand-in for the Liebao game SDK (outside code): keeps the game's listener, runs posted work on
 * the main thread (at once when already there) and reports the lifecycle hooks it is given. Sign-in,
 * pay and exit are in LBUser and LBPay.
 */
package com.lb.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lb.sdk.listener.ILBSDKListener;

public class LBSDK {

	private static LBSDK instance;
	private ILBSDKListener listener;

	public static synchronized LBSDK getInstance() {
		if (instance == null) {
			instance = new LBSDK();
		}
		return instance;
	}

	public void init(Activity activity) {
		System.out.println("LBSDK.init");
	}

	public void setSDKListener(ILBSDKListener listener) {
		this.listener = listener;
	}

	/** The listener set by the game; LBUser and LBPay answer through it. */
	public ILBSDKListener getSDKListener() {
		return listener;
	}

	public void runOnMainThread(Runnable runnable) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			runnable.run();
		} else {
			new Handler(Looper.getMainLooper()).post(runnable);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("LBSDK.onActivityResult " + requestCode + " " + resultCode);
	}

	public void onCreate() {
		System.out.println("LBSDK.onCreate");
	}

	public void onStart() {
		System.out.println("LBSDK.onStart");
	}

	public void onRestart() {
		System.out.println("LBSDK.onRestart");
	}

	public void onResume() {
		System.out.println("LBSDK.onResume");
	}

	public void onPause() {
		System.out.println("LBSDK.onPause");
	}

	public void onStop() {
		System.out.println("LBSDK.onStop");
	}

	public void onDestroy() {
		System.out.println("LBSDK.onDestroy");
	}

	public void onNewIntent(Intent intent) {
		System.out.println("LBSDK.onNewIntent " + intent);
	}
}
