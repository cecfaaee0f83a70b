/*
 * Stand-in for the Gionee game SDK (outside code), written from the calls in AMSDK. Sign-in
 * answers onSuccess at once as the account in the system property stub.login (default player1),
 * or onCancel when it is "cancel". The token is the JSON object the adapter reads:
 * {"n": name, "v": "1", "h": "token-" + name, "t": "0"}.
 */
package com.gionee.gamesdk;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GamePlatform {

	public interface LoginListener {
		void onSuccess(AccountInfo accountInfo);

		void onError(Exception e);

		void onCancel();
	}

	public static void init(Context context, String apiKey) {
		System.out.println("GamePlatform.init " + apiKey);
	}

	public static void loginAccount(Activity activity, boolean showDefaultAccount,
			LoginListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.onCancel();
			return;
		}
		AccountInfo info = new AccountInfo();
		info.mPlayerId = name;
		try {
			JSONObject token = new JSONObject();
			token.put("n", name);
			token.put("v", "1");
			token.put("h", "token-" + name);
			token.put("t", "0");
			info.mToken = token.toString();
		} catch (JSONException e) {
			listener.onError(e);
			return;
		}
		listener.onSuccess(info);
	}
}
