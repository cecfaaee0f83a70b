/*
 * Stand-in for the Downjoy SDK (outside code), written from the calls in DownJoySDK. Init
 * completes on the main looper after getInstance has returned (DownJoySDK's listener reads the
 * instance that getInstance returns). Sign-in answers 2000 at once as the account in the system
 * property stub.login (default player1), or 2002 (cancelled) when it is "cancel"; billing always
 * answers unpaid (2001); the exit dialog answers 2002 (keep playing) unless stub.exit is
 * "confirm", then 2000.
 */
package com.downjoy;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Downjoy {

	/** The last pay listener given to openPaymentDialog; only a test may answer it with success. */
	public static CallbackListener<String> lastPayListener;

	private static Downjoy instance;

	public static Downjoy getInstance(Activity activity, String merchantId, String appId,
			String serverSeqNum, String appKey, final InitListener listener) {
		if (instance == null) {
			instance = new Downjoy();
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onInitComplete();
			}
		});
		return instance;
	}

	public void showDownjoyIconAfterLogined(boolean show) {
		System.out.println("Downjoy.showDownjoyIconAfterLogined " + show);
	}

	public void setInitLocation(int location) {
		System.out.println("Downjoy.setInitLocation " + location);
	}

	public void setLogoutListener(LogoutListener listener) {
		System.out.println("Downjoy.setLogoutListener");
	}

	public void openLoginDialog(Activity activity, CallbackListener<LoginInfo> listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.callback(2002, null);
		} else {
			listener.callback(2000, new LoginInfo(name, "token-" + name));
		}
	}

	public void openPaymentDialog(Activity activity, float money, String subject, String body,
			String transNo, String serverName, String playerName, CallbackListener<String> listener) {
		lastPayListener = listener;
		System.out.println("Downjoy.openPaymentDialog " + money + " " + subject + " " + transNo
				+ " " + serverName + " " + playerName);
		listener.callback(2001, null);
	}

	public void openExitDialog(Activity activity, CallbackListener<String> listener) {
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			listener.callback(2000, "exit");
		} else {
			listener.callback(2002, "continue");
		}
	}

	public void pause() {
		System.out.println("Downjoy.pause");
	}

	public void resume(Activity activity) {
		System.out.println("Downjoy.resume");
	}

	public void destroy() {
		System.out.println("Downjoy.destroy");
		instance = null;
	}
}
