/*
 * Stand-in for the Anzhi user-center SDK (outside code), written from the calls in the Anzhi
 * adapters. Init answers initSdkCallcack at once. Sign-in answers the callback set with
 * setCallback at once, {"callback_key":"key_login","code":200,"uid":name,"sid":"token-"+name},
 * as the account in the system property stub.login (default player1); when it is "cancel" the
 * back-key call answers "login". Billing always answers unpaid:
 * {"callback_key":"key_pay","code":400}. The exit dialog answers 1 (keep playing) unless
 * stub.exit is "confirm", then 0.
 */
package com.anzhi.usercenter.sdk;

import android.app.Activity;

import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.AzOutGameInter;
import com.anzhi.usercenter.sdk.inter.InitSDKCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.item.CPInfo;
import com.anzhi.usercenter.sdk.item.UserGameInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnzhiUserCenter {

	/**
	 * The callback that answers the last pay call (the one set with setCallback); only a test
	 * may answer it with success.
	 */
	public static AnzhiCallback lastPayListener;

	private static final AnzhiUserCenter instance = new AnzhiUserCenter();

	private CPInfo cpInfo;
	private AzOutGameInter outGameInter;
	private KeybackCall keybackCall;
	private AnzhiCallback callback;

	public static AnzhiUserCenter getInstance() {
		return instance;
	}

	public void azinitSDK(Activity activity, CPInfo cpInfo, InitSDKCallback initCallback,
			AzOutGameInter outGameInter) {
		this.cpInfo = cpInfo;
		this.outGameInter = outGameInter;
		System.out.println("AnzhiUserCenter.azinitSDK " + cpInfo);
		initCallback.initSdkCallcack();
	}

	public void setKeybackCall(KeybackCall keybackCall) {
		this.keybackCall = keybackCall;
	}

	public void setCallback(AnzhiCallback callback) {
		this.callback = callback;
	}

	public void setActivityOrientation(int orientation) {
		System.out.println("AnzhiUserCenter.setActivityOrientation " + orientation);
	}

	public void login(Activity activity, boolean online) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			if (keybackCall != null) {
				keybackCall.KeybackCall("login");
			}
			return;
		}
		try {
			JSONObject result = new JSONObject();
			result.put("callback_key", "key_login");
			result.put("code", 200);
			result.put("uid", name);
			result.put("sid", "token-" + name);
			if (callback != null) {
				callback.onCallback(cpInfo, result.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void pay(Activity activity, int type, float amount, String desc, String callbackInfo) {
		lastPayListener = callback;
		System.out.println("AnzhiUserCenter.pay " + amount + " " + desc + " " + callbackInfo);
		try {
			JSONObject result = new JSONObject();
			result.put("callback_key", "key_pay");
			result.put("code", 400);
			result.put("desc", "unpaid");
			if (callback != null) {
				callback.onCallback(cpInfo, result.toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void azoutGame(boolean showDialog) {
		if (outGameInter == null) {
			return;
		}
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			outGameInter.azOutGameInter(0);
		} else {
			outGameInter.azOutGameInter(1);
		}
	}

	public void submitGameInfo(Activity activity, UserGameInfo info) {
		System.out.println("AnzhiUserCenter.submitGameInfo " + info);
	}

	public void removeFloaticon(Activity activity) {
		System.out.println("AnzhiUserCenter.removeFloaticon");
	}
}
