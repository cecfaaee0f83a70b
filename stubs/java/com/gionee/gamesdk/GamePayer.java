/*
 * Stand-in for the Gionee game SDK (outside code), written from the calls in AMSDK. Billing
 * always answers unpaid (onPayFail).
 */
package com.gionee.gamesdk;

import android.app.Activity;

public class GamePayer {

	/** The last pay callback given to pay; only a test may answer it with success. */
	public static GamePayer.GamePayCallback lastPayListener;

	public abstract class GamePayCallback {
		public abstract void onPaySuccess();

		public abstract void onPayCancel();

		public abstract void onPayFail(String errMsg);
	}

	public GamePayer(Activity activity) {
	}

	public void pay(OrderInfo orderInfo, GamePayCallback callback) {
		lastPayListener = callback;
		System.out.println("GamePayer.pay " + orderInfo);
		callback.onPayFail("unpaid");
	}

	public void onResume() {
		System.out.println("GamePayer.onResume");
	}

	public void onDestroy() {
		System.out.println("GamePayer.onDestroy");
	}
}
