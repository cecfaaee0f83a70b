/* Stand-in for the Liebao game SDK's sign-in result (outside code): a plain holder; sign is the session token. */
package com.lb.sdk.bean;

public class LoginResult {
	private String username;
	private String sign;
	private String logintime;

	public LoginResult(String username, String sign, String logintime) {
		this.username = username;
		this.sign = sign;
		this.logintime = logintime;
	}

	public String getUsername() {
		return username;
	}

	public String getSign() {
		return sign;
	}

	public String getLogintime() {
		return logintime;
	}
}
