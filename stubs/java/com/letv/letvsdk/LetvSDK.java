/*
 * Stand-in for the LeTV game SDK (outside code): init succeeds; sign-in answers at once as the
 * account in the system property stub.login (default player1), with letv_uid = name and
 * access_token = "token-" + name, "cancel" answers onLoginQuit; billing always answers a result
 * other than "success" (unpaid), a test may answer the kept lastPayListener itself; the exit dialog
 * answers onSdkExitCanceled unless stub.exit=confirm.
 */
package com.letv.letvsdk;

import android.app.Activity;

import com.letv.lepaysdk.smart.LePayInfo;

import java.util.HashMap;

public class LetvSDK {

	public static PayCallback lastPayListener;

	public interface InitCallback {
		void onSdkInitResult(String level, String msg);
	}

	public interface LoginCallback {
		void onLoginResult(HashMap<String, Object> userInfo);

		void onLoginQuit();
	}

	public interface PayCallback {
		void onPayResult(String result, String errorMessage);
	}

	public interface ExitCallback {
		void onSdkExitConfirmed();

		void onSdkExitCanceled();
	}

	public static LetvSDK init(Activity activity, InitCallback callback) {
		LetvSDK sdk = new LetvSDK();
		callback.onSdkInitResult("success", "init ok");
		return sdk;
	}

	public void login(Activity activity, LoginCallback callback, boolean flag) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			callback.onLoginQuit();
		} else {
			HashMap<String, Object> userInfo = new HashMap<String, Object>();
			userInfo.put("letv_uid", name);
			userInfo.put("access_token", "token-" + name);
			callback.onLoginResult(userInfo);
		}
	}

	public void pay(Activity activity, LePayInfo info, PayCallback callback) {
		lastPayListener = callback;
		callback.onPayResult("cancel", "unpaid");
	}

	public void exit(Activity activity, ExitCallback callback) {
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			callback.onSdkExitConfirmed();
		} else {
			callback.onSdkExitCanceled();
		}
	}

	public void pause(Activity activity) {
		System.out.println("LetvSDK.pause");
	}

	public void resume(Activity activity) {
		System.out.println("LetvSDK.resume");
	}
}
