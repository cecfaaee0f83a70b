/*
 * Stand-in for the iapppay Coolpad pay SDK (outside code): startPay always answers unpaid
 * (code 1); a test may answer the kept callback itself.
 */
package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class CoolPadPay {

	public static IPayResultCallback lastPayListener;

	public static void init(Activity activity, int orientation, String appId) {
		System.out.println("CoolPadPay.init " + orientation + " " + appId);
	}

	public static String buildAccount(Activity activity, String token, String appId, String userId) {
		return "appid=" + appId + "&userid=" + userId + "&token=" + token;
	}

	public static void startPay(Activity activity, String params, String account, IPayResultCallback callback) {
		lastPayListener = callback;
		callback.onPayResult(1, null, "not paid");
	}
}
