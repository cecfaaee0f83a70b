/* Stand-in for the GuoPan (flamingo) SDK's exit result: 1 is exit (outside code). */
package com.flamingo.sdk.access;

public class GPExitResult {
	public static final int EXIT = 1;
	public static final int CONTINUE = 2;

	public int mResultCode;

	public GPExitResult(int code) {
		mResultCode = code;
	}
}
