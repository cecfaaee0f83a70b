/*
 * Stand-in for the TT game SDK (outside code): init answers 0. Sign-in answers 0 at once as the
 * account in the system property stub.login (default player1): getUid() is the name and
 * getSession() "token-<name>"; "cancel" answers CODE_LOGIN_CANCEL. Billing always answers unpaid
 * (CODE_PAY_CANCEL, no order). The exit dialog answers CODE_EXIT_CONTINUE unless stub.exit=confirm,
 * then 0. logout() clears the account and tells the logout listener 0. A test may answer the kept
 * pay callback itself.
 */
package com.yiyou.gamesdk.container;

import android.app.Activity;

import com.yiyou.gamesdk.outer.IOperateCallback;
import com.yiyou.gamesdk.outer.model.GameParamInfo;
import com.yiyou.gamesdk.outer.model.OrderInfo;
import com.yiyou.gamesdk.outer.model.PaymentInfo;
import com.yiyou.gamesdk.outer.util.Log;

public class TTGameSDK {
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_LOGIN_CANCEL = -110001;
	public static final int CODE_PAY_CANCEL = -110202;
	public static final int CODE_EXIT_CONTINUE = 1;

	public static IOperateCallback<OrderInfo> lastPayListener;

	private static final TTGameSDK instance = new TTGameSDK();
	private String account;
	private IOperateCallback<String> logoutListener;

	public static TTGameSDK defaultSDK() {
		return instance;
	}

	public void initSDK(Activity activity, int mode, Log.LogLevel logLevel, boolean flag,
			GameParamInfo gameParamInfo, IOperateCallback<String> callback) {
		callback.onResult(CODE_SUCCESS, "init success");
	}

	public void setLogoutNotifyListener(IOperateCallback<String> listener) {
		logoutListener = listener;
	}

	public void login(Activity activity, IOperateCallback<String> callback, String tag) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			account = null;
			callback.onResult(CODE_LOGIN_CANCEL, "login cancelled");
		} else {
			account = name;
			callback.onResult(CODE_SUCCESS, "login success");
		}
	}

	public String getUid() {
		return account;
	}

	public String getSession() {
		return account == null ? null : "token-" + account;
	}

	public void logout() {
		System.out.println("TTGameSDK.logout");
		account = null;
		if (logoutListener != null) {
			logoutListener.onResult(CODE_SUCCESS, "logout");
		}
	}

	public void pay(PaymentInfo paymentInfo, Activity activity, IOperateCallback<OrderInfo> callback) {
		lastPayListener = callback;
		callback.onResult(CODE_PAY_CANCEL, null);
	}

	public void exitSDK(Activity activity, IOperateCallback<String> callback) {
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			callback.onResult(CODE_SUCCESS, "exit");
		} else {
			callback.onResult(CODE_EXIT_CONTINUE, "continue");
		}
	}

	public void createFloatButton(Activity activity) {
		System.out.println("TTGameSDK.createFloatButton");
	}

	public void destroyFloatButton(Activity activity) {
		System.out.println("TTGameSDK.destroyFloatButton");
	}

	public void submitGameRoleInfo(String serverName, String playerId, String playerName, int playerLevel) {
		System.out.println("TTGameSDK.submitGameRoleInfo " + serverName + " " + playerId + " " + playerName
				+ " " + playerLevel);
	}
}
