/* Stand-in for the Gfan user centre's signed-in user (outside code): a plain holder. */
package com.mappn.sdk.uc;

public class User {
	private String uid;
	private String token;

	public User(String uid, String token) {
		this.uid = uid;
		this.token = token;
	}

	public String getUid() {
		return uid;
	}

	public String getToken() {
		return token;
	}
}
