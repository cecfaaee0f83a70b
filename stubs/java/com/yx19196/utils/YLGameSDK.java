/*
 * Stand-in for the 19196 (YLong) game SDK (outside code): sign-in answers the login callback at
 * once with an Intent whose "state" is "success" and whose "userName"/"token" are the account in
 * the system property stub.login (default player1) and "token-<name>"; "cancel" answers state
 * "cancel". Billing always answers unpaid: {"err_code":"-1"} (cancelled). The exit dialog answers
 * "exit"="continue" unless stub.exit=confirm, then "exit"="confirm" and, as the SDK's dialog
 * would, it finishes the activity it was given (the adapter only logs the answer). A test may answer the kept
 * pay callback itself.
 */
package com.yx19196.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yx19196.bean.ExtendDataInfo;
import com.yx19196.bean.OrderInfoVo;
import com.yx19196.callback.IAccountSwitchCallback;
import com.yx19196.callback.IExitDispatcherCallback;
import com.yx19196.callback.ILoginDispatcherCallback;
import com.yx19196.callback.IPaymentCallback;
import com.yx19196.callback.IRegisterDispatcherCallback;
import com.yx19196.pay.ClosePaymentCallBack;

public class YLGameSDK {
	public static IPaymentCallback lastPayListener;

	public static void initYLsdk(Activity activity) {
		System.out.println("YLGameSDK.initYLsdk");
	}

	public static void bindYxFloat(Activity activity) {
		System.out.println("YLGameSDK.bindYxFloat");
	}

	public static void login(Activity activity, ILoginDispatcherCallback loginCallback,
			IRegisterDispatcherCallback registerCallback, IAccountSwitchCallback switchCallback) {
		String name = System.getProperty("stub.login", "player1");
		Intent result = new Intent();
		if ("cancel".equals(name)) {
			result.putExtra("state", "cancel");
		} else {
			result.putExtra("state", "success");
			result.putExtra("userName", name);
			result.putExtra("token", "token-" + name);
		}
		loginCallback.onFinished(activity.getApplicationContext(), result);
	}

	public static void performPay(Activity activity, OrderInfoVo order, IPaymentCallback callback,
			ClosePaymentCallBack closeCallback) {
		lastPayListener = callback;
		callback.onPaymentFinished("{\"err_code\":\"-1\"}");
	}

	public static void exit(Context context, IExitDispatcherCallback callback) {
		Intent result = new Intent();
		result.putExtra("exit", "confirm".equals(System.getProperty("stub.exit")) ? "confirm" : "continue");
		callback.onExit(context.getApplicationContext(), result);
		if ("confirm".equals(result.getStringExtra("exit")) && context instanceof Activity) {
			((Activity) context).finish();
		}
	}

	public static void submitExtendData(Context context, ExtendDataInfo info) {
		System.out.println("YLGameSDK.submitExtendData " + info);
	}
}
