/*
 * Stand-in for the Xmw SDK (outside code): sign-in answers at once as the account in the system
 * property stub.login (default player1) with code 0 and {"authorization_code":"token-<name>"};
 * "cancel" answers code 99. Billing always answers unpaid (code 99, cancelled). The exit call
 * finishes the activity only when stub.exit=confirm. A test may answer the kept pay callback
 * itself.
 */
package com.xmwsdk.control;

import android.app.Activity;

import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class XmwMatrix {
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_CANCEL = 99;

	public static XmwIDispatcherCallback lastPayListener;

	public static void initxmw(Activity act, String packageName) {
		System.out.println("XmwMatrix.initxmw " + packageName);
	}

	public static void invokeLogin(Activity act, XmwIDispatcherCallback callback, boolean landscape) {
		String name = System.getProperty("stub.login", "player1");
		try {
			if ("cancel".equals(name)) {
				callback.onFinished(CODE_CANCEL, "cancel");
			} else {
				callback.onFinished(CODE_SUCCESS,
						new JSONObject().put("authorization_code", "token-" + name).toString());
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public static void invokePay(Activity act, XmwIDispatcherCallback callback, PayInfo payInfo) {
		lastPayListener = callback;
		callback.onFinished(CODE_CANCEL, "cancel");
	}

	public static void xmw_settoken(Activity act, String authorizationCode) {
		System.out.println("XmwMatrix.xmw_settoken " + authorizationCode);
	}

	public static void exitXMW(Activity act) {
		System.out.println("XmwMatrix.exitXMW");
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			act.finish();
		}
	}
}
