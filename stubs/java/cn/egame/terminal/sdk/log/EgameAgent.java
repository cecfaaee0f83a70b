/* Stand-in for the Egame statistics agent (outside code): lifecycle calls print a line. */
package cn.egame.terminal.sdk.log;

import android.content.Context;

public class EgameAgent {

	public static void onPause(Context context) {
		System.out.println("EgameAgent.onPause");
	}

	public static void onResume(Context context) {
		System.out.println("EgameAgent.onResume");
	}
}
