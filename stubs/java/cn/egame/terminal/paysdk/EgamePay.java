/*
 * Stand-in for the Egame pay SDK (outside code): pay always answers payFailed (code -1); a test
 * may answer the kept listener itself. The exit dialog answers cancel ("keep playing") unless the
 * system property stub.exit is "confirm".
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {

	public static EgamePayListener lastPayListener;

	public static void init(Activity act) {
		System.out.println("EgamePay.init");
	}

	public static void pay(Activity act, Map<String, String> payParams, EgamePayListener listener) {
		lastPayListener = listener;
		listener.payFailed(payParams, -1);
	}

	public static void exit(Activity act, EgameExitListener listener) {
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			listener.exit();
		} else {
			listener.cancel();
		}
	}
}
