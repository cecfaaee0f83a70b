/* Stand-in for the vivo payment SDK's set-up (outside code): prints what was called. */
package com.bbk.payment;

import android.app.Activity;

public class PaymentActionDetailsInit {
	public PaymentActionDetailsInit(Activity activity, String appId) {
		System.out.println("PaymentActionDetailsInit " + appId);
	}
}
