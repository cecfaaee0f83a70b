/* Stand-in for the 19196 (YLong) game SDK's payment callback (outside code): params is JSON with "err_code". */
package com.yx19196.callback;

public interface IPaymentCallback {
	void onPaymentFinished(String params);
}
