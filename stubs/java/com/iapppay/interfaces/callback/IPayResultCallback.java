/* Stand-in for the iapppay pay result callback (outside code): code 0 is paid. */
package com.iapppay.interfaces.callback;

public interface IPayResultCallback {
	void onPayResult(int resultCode, String signvalue, String resultInfo);
}
