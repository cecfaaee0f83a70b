/*
 * Stand-in for the Wandoujia game SDK (outside code): sign-in answers at once as the account in
 * the system property stub.login (default player1), "cancel" cancels; billing always answers
 * unpaid. A test may answer the kept pay listener itself.
 */
package com.wandoujia.mariosdk.plugin.api.api;

import android.app.Activity;
import android.content.Context;

import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

public class WandouGamesApi {

	public static OnPayFinishedListener lastPayListener;

	public WandouGamesApi(Context context) {
	}

	public void login(OnLoginFinishedListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.onLoginFinished(LoginFinishType.CANCEL, new UnverifiedPlayer("", ""));
		} else {
			listener.onLoginFinished(LoginFinishType.LOGIN, new UnverifiedPlayer(name, "token-" + name));
		}
	}

	public void pay(Activity activity, String goodsName, long price, String orderId,
			OnPayFinishedListener listener) {
		lastPayListener = listener;
		listener.onPayFail(new PayResult());
	}

	public void onPause(Activity activity) {
		System.out.println("WandouGamesApi.onPause");
	}

	public void onResume(Activity activity) {
		System.out.println("WandouGamesApi.onResume");
	}
}
