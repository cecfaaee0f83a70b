/* Stand-in for the GuoPan (flamingo) SDK's init observer (outside code). */
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
	void onInitFinish(GPSDKInitResult initResult);
}
