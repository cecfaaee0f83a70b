/*
 * Stand-in for the Gfan pay SDK (outside code): init succeeds (onSuccess); billing always answers
 * onError (unpaid) with the signed-in user, a test may answer the kept lastPayListener itself.
 */
package com.mappn.sdk.pay;

import android.app.Activity;
import android.content.Context;

import com.mappn.sdk.pay.model.Order;
import com.mappn.sdk.uc.GfanUCenter;

public class GfanPay {

	public static GfanPayCallback lastPayListener;

	private static GfanPay instance;

	public static synchronized GfanPay getInstance(Context context) {
		if (instance == null) {
			instance = new GfanPay();
		}
		return instance;
	}

	public void showSplash(Activity activity) {
		System.out.println("GfanPay.showSplash");
	}

	public void init(Activity activity, GfanPayInitCallback callback) {
		callback.onSuccess();
	}

	public void pay(Order order, GfanPayCallback callback) {
		System.out.println("GfanPay.pay " + order);
		lastPayListener = callback;
		callback.onError(GfanUCenter.getUser());
	}

	public void onDestroy() {
		System.out.println("GfanPay.onDestroy");
	}
}
