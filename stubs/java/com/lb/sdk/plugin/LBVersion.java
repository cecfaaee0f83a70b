/* Stand-in for the Liebao game SDK's version plugin (outside code): reports the check. */
package com.lb.sdk.plugin;

public class LBVersion {

	private static LBVersion instance;

	public static synchronized LBVersion getInstance() {
		if (instance == null) {
			instance = new LBVersion();
		}
		return instance;
	}

	public void checkVersion() {
		System.out.println("LBVersion.checkVersion");
	}
}
