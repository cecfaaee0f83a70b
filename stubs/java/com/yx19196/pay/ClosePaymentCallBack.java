/* Stand-in for the 19196 (YLong) game SDK's payment-page close callback (outside code). */
package com.yx19196.pay;

import android.content.Context;

public interface ClosePaymentCallBack {
	void onClosePay(Context context, String message);
}
