/*
 * Stand-in for the Sogou game-centre SDK (outside code): init succeeds; sign-in answers at once as
 * the account in the system property stub.login (default player1), "cancel" answers loginFail (the
 * SDK has no cancel callback); billing always answers payFail, a test may answer the kept
 * lastPayListener itself; the exit dialog answers "keep playing" unless stub.exit=confirm.
 */
package com.sogou.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;
import com.sogou.gamecenter.sdk.views.FloatMenu;

import java.util.Map;

public class SogouGamePlatform {

	public static PayCallbackListener lastPayListener;

	private static SogouGamePlatform instance;
	private UserInfo user;

	public static synchronized SogouGamePlatform getInstance() {
		if (instance == null) {
			instance = new SogouGamePlatform();
		}
		return instance;
	}

	public void prepare(Context context, SogouGameConfig config) {
		System.out.println("SogouGamePlatform.prepare gid=" + config.gid + " gameName=" + config.gameName);
	}

	public void init(Context context, InitCallbackListener listener) {
		listener.initSuccess();
	}

	public void login(Activity activity, LoginCallbackListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.loginFail(-1, "login cancelled");
		} else {
			user = new UserInfo(name, "token-" + name);
			listener.loginSuccess(0, user);
		}
	}

	public void switchUser(Activity activity, SwitchUserListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.switchFail(-1, "switch cancelled");
		} else {
			user = new UserInfo(name, "token-" + name);
			listener.switchSuccess(0, user);
		}
	}

	public void pay(Activity activity, Map<String, Object> data, PayCallbackListener listener) {
		lastPayListener = listener;
		listener.payFail(-1, "unpaid", null);
	}

	public FloatMenu createFloatMenu(Activity activity, boolean flag) {
		System.out.println("SogouGamePlatform.createFloatMenu");
		return new FloatMenu();
	}

	public void exit(OnExitListener listener) {
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			listener.onCompleted();
		} else {
			System.out.println("SogouGamePlatform.exit keep playing");
		}
	}

	public void onTerminate() {
		System.out.println("SogouGamePlatform.onTerminate");
	}
}
