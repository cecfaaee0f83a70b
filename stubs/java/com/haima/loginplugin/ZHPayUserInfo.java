/* Stand-in for the Haima SDK's signed-in user (outside code). */
package com.haima.loginplugin;

public class ZHPayUserInfo {
	private final String userId;
	private final String loginToken;

	public ZHPayUserInfo(String userId, String loginToken) {
		this.userId = userId;
		this.loginToken = loginToken;
	}

	public String getUserId() {
		return userId;
	}

	public String getLoginToken() {
		return loginToken;
	}
}
