/*
 * Stand-in for the Haima SDK (outside code): init succeeds (returns true, no update). Sign-in
 * answers onLoginSuccess at once as the account in the system property stub.login (default
 * player1), user id the name and token "token-<name>"; "cancel" answers the login-cancel listener
 * set by setLoginCancelListener. Billing always answers unpaid (onPayFailed). A test may answer the
 * kept pay listener itself.
 */
package com.haima.plugin.haima;

import android.app.Activity;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.ZHPayUserInfo;
import com.haima.loginplugin.callback.OnCheckUpdateListener;
import com.haima.loginplugin.callback.OnLoginCancelListener;
import com.haima.loginplugin.callback.OnLoginListener;
import com.haima.payPlugin.callback.OnPayCancelListener;
import com.haima.payPlugin.callback.OnPayListener;
import com.haima.payPlugin.infos.ZHPayOrderInfo;

public class HMPay {
	public static final int ERROR_PAY_CANCEL = 2;

	public static OnPayListener lastPayListener;

	private static OnLoginCancelListener loginCancelListener;

	public static boolean init(Activity activity, boolean isLandscape, String appId,
			OnCheckUpdateListener updateListener, boolean isTest, int mode) {
		if (updateListener != null) {
			updateListener.onCheckUpdateSuccess(false, false, true);
		}
		return true;
	}

	public static void setLoginCancelListener(OnLoginCancelListener listener) {
		loginCancelListener = listener;
	}

	public static void setPayCancelListener(OnPayCancelListener listener) {
		System.out.println("HMPay.setPayCancelListener");
	}

	public static void login(Activity activity, OnLoginListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			if (loginCancelListener != null) {
				loginCancelListener.onLoginCancel();
			}
		} else {
			listener.onLoginSuccess(new ZHPayUserInfo(name, "token-" + name));
		}
	}

	public static void pay(ZHPayOrderInfo orderInfo, Activity activity, OnPayListener listener) {
		lastPayListener = listener;
		listener.onPayFailed(orderInfo, new ZHErrorInfo(ERROR_PAY_CANCEL, "pay cancelled"));
	}

	public static void onPause() {
		System.out.println("HMPay.onPause");
	}

	public static void onResume(Activity activity) {
		System.out.println("HMPay.onResume");
	}
}
