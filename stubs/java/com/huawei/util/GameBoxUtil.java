/*
 * Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. Billing
 * always answers unpaid: returnCode "30000", errMsg "pay cancelled".
 */
package com.huawei.util;

import android.app.Activity;

import com.android.huawei.pay.plugin.IPayHandler;

import java.util.HashMap;

public class GameBoxUtil {

	/** The last pay handler given to startPay; only a test may answer it with success. */
	public static IPayHandler lastPayListener;

	public static void startPay(Activity activity, String amount, String productId,
			String productName, String requestId, IPayHandler handler, String buoyId,
			String applicationId, String rsaPrivate, String userName, String server,
			boolean landscape) {
		lastPayListener = handler;
		System.out.println("GameBoxUtil.startPay " + amount + " " + productName + " " + requestId
				+ " " + userName + " " + server);
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("returnCode", "30000");
		result.put("errMsg", "pay cancelled");
		handler.onFinish(result);
	}
}
