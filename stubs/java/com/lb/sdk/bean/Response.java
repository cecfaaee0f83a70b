/* Stand-in for the Liebao game SDK's result (outside code): a code; exit is confirmed by code 1. */
package com.lb.sdk.bean;

public class Response {
	public static final int EXIT_CANCEL = 0;
	public static final int EXIT_CONFIRM = 1;
	public static final int LOGIN_CANCEL = 10;
	public static final int PAY_CANCEL = 20;

	private int code;

	public Response(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
