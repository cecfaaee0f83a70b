/* Stand-in for the 19196 (YLong) game SDK's activity-result hand-off (outside code): prints what was called. */
package com.yx19196.pay;

import android.app.Activity;
import android.content.Intent;

public class PayCallBackhandler {
	public static void PayResult(int requestCode, int resultCode, Intent data, Activity activity) {
		System.out.println("PayCallBackhandler.PayResult " + requestCode + " " + resultCode);
	}
}
