/*
 * Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. init
 * keeps the account listener; start signs in at once, answering it with loginStatus "1",
 * userID and userName the account in the system property stub.login (default player1) and
 * accesstoken "token-" + name. When the name is "cancel" it answers loginStatus "0" (the SDK
 * has no cancel of its own).
 */
package com.huawei.opensdk;

import android.app.Activity;

import com.huawei.gamebox.buoy.sdk.inter.UserInfo;

import java.util.HashMap;

public class OpenSDK {

	private static UserInfo userInfo;

	public static void init(Activity activity, String appId, String buoyId, String buoySecret,
			UserInfo listener) {
		System.out.println("OpenSDK.init " + appId + " " + buoyId);
		userInfo = listener;
	}

	public static void start() {
		if (userInfo == null) {
			return;
		}
		String name = System.getProperty("stub.login", "player1");
		HashMap<String, String> info = new HashMap<String, String>();
		if ("cancel".equals(name)) {
			info.put("loginStatus", "0");
		} else {
			info.put("loginStatus", "1");
			info.put("userID", name);
			info.put("userName", name);
			info.put("accesstoken", "token-" + name);
		}
		userInfo.dealUserInfo(info);
	}
}
