/*
 * Stand-in for the OPPO game-centre SDK (outside code): sign-in answers at once as the account in
 * the system property stub.login (default player1), "cancel" fails the login; billing always
 * answers unpaid; the exit dialog keeps playing unless stub.exit=confirm. A test may answer the
 * kept pay callback itself.
 */
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import org.json.JSONException;
import org.json.JSONObject;

public class GameCenterSDK {
	public static final int CODE_CANCEL = 1004;
	public static final int CODE_NOT_LOGGED_IN = 1005;
	public static final int CODE_PAY_CANCEL = 1010;

	public static ApiCallback lastPayListener;

	private static final GameCenterSDK instance = new GameCenterSDK();
	private String account;

	public static GameCenterSDK getInstance() {
		return instance;
	}

	/**
	 * Only prints here: the settings, with their app key and secret, are ignored, whereas the OPPO
	 * SDK sets itself up from them.
	 */
	public static void init(GameCenterSettings settings, Context context) {
		System.out.println("GameCenterSDK.init");
	}

	public void doLogin(Activity act, ApiCallback callback) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			account = null;
			callback.onFailure("login cancelled", CODE_CANCEL);
		} else {
			account = name;
			callback.onSuccess("login success");
		}
	}

	public void doGetTokenAndSsoid(Activity act, ApiCallback callback) {
		if (account == null) {
			callback.onFailure("not logged in", CODE_NOT_LOGGED_IN);
			return;
		}
		callback.onSuccess(json("token", "token-" + account, "ssoid", account));
	}

	public void doGetUserInfo(Activity act, ReqUserInfoParam param, ApiCallback callback) {
		if (account == null || !("token-" + account).equals(param.getToken())) {
			callback.onFailure("not logged in", CODE_NOT_LOGGED_IN);
			return;
		}
		callback.onSuccess(json("userName", account, "ssoid", account));
	}

	/**
	 * The callback is never called in this stub, which only prints the report, unlike the OPPO
	 * SDK, which answers it with onSuccess or onFailure once the report is sent.
	 */
	public void doReportUserGameInfoData(Activity act, ReportUserGameInfoParam param, ApiCallback callback) {
		System.out.println("GameCenterSDK.doReportUserGameInfoData " + param);
	}

	public void doPay(Activity act, PayInfo payInfo, ApiCallback callback) {
		lastPayListener = callback;
		callback.onFailure("pay cancelled", CODE_PAY_CANCEL);
	}

	public void onExit(Activity act, GameExitCallback callback) {
		System.out.println("GameCenterSDK.onExit");
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			callback.exitGame();
		}
	}

	public void onPause() {
		System.out.println("GameCenterSDK.onPause");
	}

	public void onResume(Activity act) {
		System.out.println("GameCenterSDK.onResume");
	}

	private static String json(String k1, String v1, String k2, String v2) {
		try {
			return new JSONObject().put(k1, v1).put(k2, v2).toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}
}
