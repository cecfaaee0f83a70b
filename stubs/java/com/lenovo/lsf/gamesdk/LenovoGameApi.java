/*
 * Stand-in for the Lenovo game SDK (outside code): sign-in answers at once as the account in the
 * system property stub.login (default player1) with the token "token-" + name, "cancel" answers
 * onFinished(false, ...); billing always answers a code other than 1001 (unpaid), a test may answer
 * the kept lastPayListener itself; the quit dialog answers nothing ("keep playing") unless
 * stub.exit=confirm, then onFinished.
 */
package com.lenovo.lsf.gamesdk;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

public class LenovoGameApi {

	public static final int PAY_SUCCESS = 1001;
	public static final int PAY_CANCEL = 1003;

	public static IPayResult lastPayListener;

	public interface IAuthResult {
		void onFinished(boolean result, String data);
	}

	public interface IPayResult {
		void onPayResult(int resultCode, String resultMsg, String resultData);
	}

	public interface IQuitCallback {
		void onFinished(String result);
	}

	public static class GamePayRequest {
		private final Map<String, Object> params = new LinkedHashMap<String, Object>();

		public void addParam(String key, Object value) {
			params.put(key, value);
		}

		public String toString() {
			return params.toString();
		}
	}

	public static void doInit(Activity activity, String appId) {
		System.out.println("LenovoGameApi.doInit " + appId);
	}

	public static void doAutoLogin(Activity activity, IAuthResult callback) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			callback.onFinished(false, "login cancelled");
		} else {
			callback.onFinished(true, "token-" + name);
		}
	}

	public static void doPay(Activity activity, String appKey, GamePayRequest request, IPayResult callback) {
		System.out.println("LenovoGameApi.doPay " + request);
		lastPayListener = callback;
		callback.onPayResult(PAY_CANCEL, "unpaid", null);
	}

	public static void doQuit(Activity activity, IQuitCallback callback) {
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			callback.onFinished("quit");
		} else {
			System.out.println("LenovoGameApi.doQuit keep playing");
		}
	}
}
