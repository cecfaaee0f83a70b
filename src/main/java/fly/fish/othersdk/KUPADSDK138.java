/*
 * Every constructor and static method throws java.lang.Error on entry, so, as in KUPADSDK131, the
 * class offers only signatures for launch, init, login, pay and lifecycle calls, and none of them
 * completes. Its static fields get values only from class initialisation and otherwise stay null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;

import fly.fish.aidl.CallBackListener;

// Built without the QiKu pay SDK, so every member throws.
public class KUPADSDK138 {
	static String appid;
	static boolean isLogin = false;
	/**
	 * Set to false at class initialisation and never changed, since every method throws before
	 * writing it.
	 */
	static boolean isLand = false;
	static Coolcloud coolcloud;
	/**
	 * Comes from the gameassistplug package rather than the api.gameassist one used by
	 * KUPADSDK131; being private, it cannot be reached from other classes in the package.
	 */
	private static GameAssistApi mGameAssistApi;
	static String appuserid;

	public KUPADSDK138() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tQiKuPay cannot be resolved\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}

	public static void setAppuserid(String appuserid) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static final String app_Key = "ODdGREE1MfDuYtozVTQ1IgQVXHH4EzHfBCGNPVSyWpJ8OlZxV0IMKk8RLHQBqku8HKxEs51NNHlPQXE7FkTYJ38FD7RCcej8OYiiZR4CDRNVgsuoWdtIHB8UB0cIYNA8NTeCBC6XpxLRQTU9YzbJLI31DMlCIW15";
	/**
	 * Throws before calling callback, so a caller waiting on it to continue start-up never hears
	 * back.
	 */
	public static void InitLaunch(final Activity act, boolean b,
			final CallBackListener callback) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void loginSDK(Activity act, Intent data) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void initSDK(Activity act, boolean islandscape) {
		throw new Error("Unresolved compilation problem: \n\tQiKuPay cannot be resolved\n");
	}

	/**
	 * Takes item id, site, price, description and account as separate strings, a different set and
	 * order from KUPADSDK131.paySDK, so the two cannot be swapped at a call site without
	 * rearranging the arguments; none is read before the Error.
	 */
	public static void paySDK(Activity act, Intent data, String itemId,
			String site, String price, String desc, String account) {
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}

	public static void onResume(Context act) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public static void onPause(Context act) {
		throw new Error("Unresolved compilation problem: \n");
	}
	public static void onDestroy(Context act) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
