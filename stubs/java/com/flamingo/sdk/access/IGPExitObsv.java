/* Stand-in for the GuoPan (flamingo) SDK's exit observer (outside code). */
package com.flamingo.sdk.access;

public interface IGPExitObsv {
	void onExitFinish(GPExitResult exitResult);
}
