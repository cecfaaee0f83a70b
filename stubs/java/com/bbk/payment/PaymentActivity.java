/*
 * Stand-in for the vivo payment screen (outside code): when created it answers unpaid, finishing
 * at once with RESULT_CANCELED.
 */
package com.bbk.payment;

import android.app.Activity;
import android.os.Bundle;

public class PaymentActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle params = getIntent().getBundleExtra("payment_params");
		System.out.println("vivo PaymentActivity.onCreate "
				+ (params == null ? null : params.getString("transNo") + " " + params.getLong("price")));
		setResult(RESULT_CANCELED);
		finish();
	}
}
