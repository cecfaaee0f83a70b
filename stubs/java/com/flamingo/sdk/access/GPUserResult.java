/* Stand-in for the GuoPan (flamingo) SDK's login result: 0 is success (outside code). */
package com.flamingo.sdk.access;

public class GPUserResult {
	public static final int LOGIN_SUCCESS = 0;
	public static final int LOGIN_CANCEL = 1;

	public int mErrCode;

	public GPUserResult(int code) {
		mErrCode = code;
	}
}
