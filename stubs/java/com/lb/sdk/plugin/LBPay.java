/*
 * Stand-in for the Liebao game SDK's pay plugin (outside code): billing always answers unpaid,
 * onResult(Response.PAY_CANCEL) on the listener set on LBSDK. That listener is kept in
 * lastPayListener so a test may answer onPayResult itself.
 */
package com.lb.sdk.plugin;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.Response;
import com.lb.sdk.listener.ILBSDKListener;

public class LBPay {

	public static ILBSDKListener lastPayListener;

	private static LBPay instance;

	public static synchronized LBPay getInstance() {
		if (instance == null) {
			instance = new LBPay();
		}
		return instance;
	}

	public void pay(PayParams params) {
		System.out.println("LBPay.pay " + params);
		lastPayListener = LBSDK.getInstance().getSDKListener();
		lastPayListener.onResult(new Response(Response.PAY_CANCEL));
	}
}
