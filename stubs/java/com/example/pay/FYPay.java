/*
 * Stand-in for the FY pay SDK (outside code): pay always answers STATUS_FAILED; a test may answer
 * the kept callback itself.
 */
package com.example.pay;

import android.content.Context;

public class FYPay {
	public static final int STATUS_SUCCEED = 0;
	public static final int STATUS_PAYING = 1;
	public static final int STATUS_FAILED = 2;

	public static PayCallBack lastPayListener;

	public static void pay(Context context, String name, String price, String desc, PayCallBack callBack) {
		lastPayListener = callBack;
		callBack.callBack("failed", STATUS_FAILED, "");
	}
}
