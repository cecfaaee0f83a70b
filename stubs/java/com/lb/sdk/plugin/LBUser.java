/*
 * Stand-in for the Liebao game SDK's user plugin (outside code): sign-in answers at once, through
 * the listener set on LBSDK, as the account in the system property stub.login (default player1)
 * with the sign "token-" + name; "cancel" answers onResult(Response.LOGIN_CANCEL) (the SDK has no
 * login-cancel callback). The exit dialog answers onExit(EXIT_CANCEL), "keep playing", unless
 * stub.exit=confirm, then onExit(EXIT_CONFIRM).
 */
package com.lb.sdk.plugin;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;
import com.lb.sdk.listener.ILBSDKListener;

public class LBUser {

	private static LBUser instance;

	public static synchronized LBUser getInstance() {
		if (instance == null) {
			instance = new LBUser();
		}
		return instance;
	}

	public boolean isSupport(String method) {
		return "exit".equals(method);
	}

	public void login() {
		ILBSDKListener listener = LBSDK.getInstance().getSDKListener();
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.onResult(new Response(Response.LOGIN_CANCEL));
		} else {
			String time = String.valueOf(System.currentTimeMillis() / 1000);
			listener.onLoginResult(new LoginResult(name, "token-" + name, time));
		}
	}

	public void exit() {
		ILBSDKListener listener = LBSDK.getInstance().getSDKListener();
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			listener.onExit(new Response(Response.EXIT_CONFIRM));
		} else {
			listener.onExit(new Response(Response.EXIT_CANCEL));
		}
	}
}
