/*
 * Stand-in for the Egame user SDK (outside code): login answers at once with the auth code
 * "token-" + the account in the system property stub.login (default player1); "cancel" cancels.
 */
package egame.terminal.usersdk;

import android.app.Activity;

public class EgameUser {

	public static void login(Activity act, String clientId, CallBackListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.onCancel();
		} else {
			listener.onSuccess("token-" + name);
		}
	}

	public static void onPause(Activity act) {
		System.out.println("EgameUser.onPause");
	}

	public static void onResum(Activity act) {
		System.out.println("EgameUser.onResum");
	}
}
