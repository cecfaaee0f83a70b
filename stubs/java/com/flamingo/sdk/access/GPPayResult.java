/* Stand-in for the GuoPan (flamingo) SDK's pay result: 0 is paid (outside code). */
package com.flamingo.sdk.access;

public class GPPayResult {
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_CANCEL = 4;

	public int mErrCode;

	public GPPayResult(int code) {
		mErrCode = code;
	}
}
