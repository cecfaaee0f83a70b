/* Stand-in for the GuoPan (flamingo) SDK's pay observer (outside code). */
package com.flamingo.sdk.access;

public interface IGPPayObsv {
	void onPayFinish(GPPayResult payResult);
}
