/* Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. */
package com.huawei.gamebox.buoy.sdk.util;

public class DebugConfig {

	private static boolean log = true;

	public static void setLog(boolean on) {
		log = on;
	}

	public static void d(String tag, String msg) {
		if (log) {
			System.out.println(tag + ": " + msg);
		}
	}
}
