/* Stand-in for the GuoPan (flamingo) SDK's login observer (outside code). */
package com.flamingo.sdk.access;

public interface IGPUserObsv {
	void onFinish(GPUserResult loginResult);
}
