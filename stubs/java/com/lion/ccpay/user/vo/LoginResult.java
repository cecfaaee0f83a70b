/* Stand-in for the CC pay SDK's sign-in result (outside code): a plain holder. */
package com.lion.ccpay.user.vo;

public class LoginResult {
	public boolean isSuccess;
	public String userId;
	public String token;

	public String toString() {
		return "LoginResult isSuccess=" + isSuccess + " userId=" + userId + " token=" + token;
	}
}
