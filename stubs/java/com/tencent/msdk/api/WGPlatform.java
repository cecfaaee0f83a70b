/*
 * Stand-in for the Tencent MSDK platform (outside code): WGLogin answers the observer from the
 * main looper, as the platform's app would once it returns, as the account in the system property
 * stub.login (default player1) with flag 0; "cancel" answers flag 1001 with a desc.
 */
package com.tencent.msdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.msdk.consts.EPlatform;

public class WGPlatform {

	private static WGPlatformObserver observer;

	public static boolean IsDifferentActivity(Activity act) {
		return false;
	}

	public static void Initialized(Activity act, MsdkBaseInfo baseInfo) {
		System.out.println("WGPlatform.Initialized " + baseInfo.qqAppId + " " + baseInfo.wxAppId);
	}

	public static void WGSetPermission(int permissions) {
		System.out.println("WGPlatform.WGSetPermission " + permissions);
	}

	public static void WGSetObserver(WGPlatformObserver o) {
		observer = o;
	}

	public static void handleCallback(Intent intent) {
		System.out.println("WGPlatform.handleCallback " + intent);
	}

	/**
	 * Here the login result is made up from the stub.login system property, not from a QQ or
	 * WeChat sign-in. The answer is posted to the main looper, so the observer hears of it only
	 * after WGLogin returns. If no observer has been set, no answer comes at all.
	 */
	public static void WGLogin(EPlatform platform) {
		System.out.println("WGPlatform.WGLogin " + platform);
		if (observer == null) {
			return;
		}
		String name = System.getProperty("stub.login", "player1");
		final LoginRet ret = new LoginRet();
		if ("cancel".equals(name)) {
			ret.flag = 1001;
			ret.desc = "login cancelled";
		} else {
			ret.flag = 0;
			ret.open_id = name;
			ret.pf = "pf-" + name;
			ret.pf_key = "pfkey-" + name;
			ret.accessToken = "token-" + name;
			if (platform == EPlatform.ePlatform_QQ) {
				ret.tokens.put(1, ret.accessToken);
				ret.tokens.put(2, "paytoken-" + name);
			} else {
				ret.tokens.put(3, ret.accessToken);
				ret.tokens.put(4, "code-" + name);
			}
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				observer.OnLoginNotify(ret);
			}
		});
	}

	public static void WGLogout() {
		System.out.println("WGPlatform.WGLogout");
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("WGPlatform.onActivityResult " + requestCode + " " + resultCode);
	}

	public static void onDestory(Activity act) {
		System.out.println("WGPlatform.onDestory");
	}

	public static void onPause() {
		System.out.println("WGPlatform.onPause");
	}

	public static void onRestart() {
		System.out.println("WGPlatform.onRestart");
	}

	public static void onResume() {
		System.out.println("WGPlatform.onResume");
	}

	public static void onStop() {
		System.out.println("WGPlatform.onStop");
	}
}
