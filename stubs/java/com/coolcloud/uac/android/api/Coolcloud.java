/*
 * Stand-in for the Coolpad account SDK (outside code): login answers at once, on the calling
 * thread, with the code "token-" + the account in the system property stub.login (default
 * player1); "cancel" cancels.
 */
package com.coolcloud.uac.android.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

public class Coolcloud {

	public static Coolcloud get(Context context, String appId) {
		return new Coolcloud();
	}

	public Object getGameAssistApi(Activity activity) {
		return new GameAssistApi();
	}

	public void login(Context context, Bundle params, Handler handler, OnResultListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.onCancel();
		} else {
			Bundle result = new Bundle();
			result.putString("code", "token-" + name);
			listener.onResult(result);
		}
	}
}
