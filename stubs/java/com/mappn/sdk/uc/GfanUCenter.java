/*
 * Stand-in for the Gfan user centre (outside code): sign-in answers at once as the account in the
 * system property stub.login (default player1) with the token "token-" + name; "cancel" answers
 * onError(LOGIN_CANCEL).
 */
package com.mappn.sdk.uc;

import android.app.Activity;

public class GfanUCenter {

	public static final int LOGIN_CANCEL = 1;

	private static User user;

	public static void login(Activity activity, GfanUCCallback callback) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			callback.onError(LOGIN_CANCEL);
		} else {
			user = new User(name, "token-" + name);
			callback.onSuccess(user, 0);
		}
	}

	/** The signed-in user, null before sign-in; GfanPay answers with it. */
	public static User getUser() {
		return user;
	}
}
