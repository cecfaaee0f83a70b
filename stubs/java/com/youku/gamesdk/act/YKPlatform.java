/*
 * Stand-in for the Youku game SDK (outside code): sign-in answers at once as the account in the
 * system property stub.login (default player1), a YKGameUser with session "token-<name>";
 * "cancel" answers onFailed. Billing always answers unpaid (onFailed). The quit dialog answers
 * onFailed (keep playing) unless stub.exit=confirm, then onSuccess. A test may answer the kept pay
 * callback itself.
 */
package com.youku.gamesdk.act;

import android.app.Activity;

import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;
import com.youku.gamesdk.data.YKPayBean;

public class YKPlatform {
	public static YKCallBack lastPayListener;

	private static YKGameUser user;

	public static String getSDKVersion() {
		return "stub";
	}

	public static void autoLogin(YKCallBack callback, Activity activity) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			user = null;
			callback.onFailed("cancel");
		} else {
			user = new YKGameUser(name, "token-" + name);
			callback.onSuccess(user);
		}
	}

	public static void logout(Activity activity) {
		System.out.println("YKPlatform.logout");
		user = null;
	}

	public static void doPay(Activity activity, YKPayBean payBean, YKCallBack callback) {
		lastPayListener = callback;
		callback.onFailed("cancel");
	}

	public static void quit(Activity activity, YKCallBack callback) {
		System.out.println("YKPlatform.quit");
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			callback.onSuccess(new Bean());
		} else {
			callback.onFailed("continue");
		}
	}

	public static void startYKFloat(Activity activity, YKCallBackWithContext callback) {
		System.out.println("YKPlatform.startYKFloat");
	}

	public static void closeYKFloat(Activity activity) {
		System.out.println("YKPlatform.closeYKFloat");
	}

	public static void exceptionYKStatis(Exception e) {
		System.out.println("YKPlatform.exceptionYKStatis " + e);
	}
}
