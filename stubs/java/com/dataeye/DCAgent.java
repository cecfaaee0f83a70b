/* Stand-in for the DataEye analytics SDK (outside code): DCAgent prints what it is given; the last
 * error report is kept in lastError for tests. */
package com.dataeye;

import android.content.Context;

public class DCAgent {

	/** The last reportError, as "id: message". */
	public static String lastError;

	public static void initConfig(Context context, String appId, String channel) {
		System.out.println("DCAgent.initConfig " + appId + " " + channel);
	}

	public static void setReportMode(int mode) {
		System.out.println("DCAgent.setReportMode " + mode);
	}

	public static void uploadNow() {
		System.out.println("DCAgent.uploadNow");
	}

	public static void onKillProcessOrExit() {
		System.out.println("DCAgent.onKillProcessOrExit");
	}

	public static void onPause(Context context) {
		System.out.println("DCAgent.onPause");
	}

	public static void onResume(Context context) {
		System.out.println("DCAgent.onResume");
	}

	public static void reportError(String id, String message) {
		lastError = id + ": " + message;
		System.out.println("DCAgent.reportError " + lastError);
	}
}
