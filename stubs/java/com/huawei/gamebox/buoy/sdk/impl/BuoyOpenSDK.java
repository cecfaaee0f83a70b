/* Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. */
package com.huawei.gamebox.buoy.sdk.impl;

import android.content.Context;

import java.util.HashMap;

/**
 * Each call here only prints a line, and getIntance always returns the one instance created when
 * the class loads.
 */
public class BuoyOpenSDK {

	private static final BuoyOpenSDK instance = new BuoyOpenSDK();

	public static BuoyOpenSDK getIntance() {
		return instance;
	}

	public void showSmallWindow(Context context) {
		System.out.println("BuoyOpenSDK.showSmallWindow");
	}

	public void hideSmallWindow(Context context) {
		System.out.println("BuoyOpenSDK.hideSmallWindow");
	}

	public void hideBigWindow(Context context) {
		System.out.println("BuoyOpenSDK.hideBigWindow");
	}

	public void destroy(Context context) {
		System.out.println("BuoyOpenSDK.destroy");
	}

	public void saveRoleInfo(HashMap<String, String> info, Context context) {
		System.out.println("BuoyOpenSDK.saveRoleInfo " + info);
	}
}
