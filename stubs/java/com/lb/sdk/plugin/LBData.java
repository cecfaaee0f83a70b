/* Stand-in for the Liebao game SDK's data plugin (outside code): reports the role data it is given. */
package com.lb.sdk.plugin;

import com.lb.sdk.bean.UserExtraData;

public class LBData {

	private static LBData instance;

	public static synchronized LBData getInstance() {
		if (instance == null) {
			instance = new LBData();
		}
		return instance;
	}

	public void submitUserData(UserExtraData data) {
		System.out.println("LBData.submitUserData " + data);
	}
}
