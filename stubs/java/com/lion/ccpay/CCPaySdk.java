/*
 * Stand-in for the CC pay SDK (outside code): sign-in answers at once as the account in the system
 * property stub.login (default player1), "cancel" answers a LoginResult whose isSuccess is false;
 * billing always answers statusCode "0003" (cancelled, unpaid), a test may answer the kept
 * lastPayListener itself. Stats reports the hooks it is given.
 */
package com.lion.ccpay;

import android.app.Activity;
import android.content.Context;

import com.lion.ccpay.login.LoginListener;
import com.lion.ccpay.pay.PayListener;
import com.lion.ccpay.pay.vo.PayResult;
import com.lion.ccpay.user.vo.LoginResult;

public class CCPaySdk {

	public static PayListener lastPayListener;

	private static CCPaySdk instance;

	public static class Stats {
		public static void onResume(Context context) {
			System.out.println("CCPaySdk.Stats.onResume");
		}

		public static void onPause(Context context) {
			System.out.println("CCPaySdk.Stats.onPause");
		}
	}

	public static synchronized CCPaySdk getInstance() {
		if (instance == null) {
			instance = new CCPaySdk();
		}
		return instance;
	}

	public void init(Activity activity) {
		System.out.println("CCPaySdk.init");
	}

	public void login(Activity activity, LoginListener listener) {
		String name = System.getProperty("stub.login", "player1");
		LoginResult result = new LoginResult();
		if (!"cancel".equals(name)) {
			result.isSuccess = true;
			result.userId = name;
			result.token = "token-" + name;
		}
		listener.onComplete(result);
	}

	public void pay(Activity activity, String orderId, String productId, PayListener listener) {
		System.out.println("CCPaySdk.pay " + orderId + " " + productId);
		lastPayListener = listener;
		PayResult result = new PayResult();
		result.statusCode = "0003";
		listener.onComplete(result);
	}
}
