/* Stand-in for the Sogou game-centre SDK's signed-in user (outside code): a plain holder. */
package com.sogou.gamecenter.sdk.bean;

public class UserInfo {
	private String userId;
	private String sessionKey;

	public UserInfo(String userId, String sessionKey) {
		this.userId = userId;
		this.sessionKey = sessionKey;
	}

	public String getUserId() {
		return userId;
	}

	public String getSessionKey() {
		return sessionKey;
	}
}
