/* Stand-in for the GuoPan (flamingo) SDK's init result: 0 is success (outside code). */
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	public static final int INIT_SUCCESS = 0;

	public int mInitErrCode;

	public GPSDKInitResult(int code) {
		mInitErrCode = code;
	}
}
