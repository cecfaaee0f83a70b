/*
 * Declares static entry points for a third-party game platform: init, login, pay, account
 * switching, real-name registration, anti-addiction query, score upload, quit and token accessors.
 * The static fields are named for a token, user identity, role, pending intents, orientation and
 * three dispatcher callbacks, and no shown method assigns any of them. The constructor and every
 * method throw java.lang.Error as soon as they run, so no call here returns normally or changes
 * state.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import fly.fish.aidl.CallBackListener;

// Built without the 360 SDK classes available; every entry point fails with an Error at runtime.
public class QiHooSDK3 {
	private static Context loginContext;
	private static Context payContext;
	private static String accessToken;
	private static String qihooUserId;
	private static String qihooUserName;
	private static String roleUid;
	private static String rolename;
	private static Intent skipLoginIntent;
	private static Intent skipPayIntent;
	private static boolean isLandscape;
	private static IDispatcherCallback mLoginCallback;
	private static IDispatcherCallback mAccountSwitchCallback;
	private static IDispatcherCallback mPayCallback;

	/**
	 * Construction throws, so the class is usable only through its static members, and each of
	 * those throws as well.
	 */
	public QiHooSDK3() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.qihoo cannot be resolved\n\tThe import com.qihoo cannot be resolved\n\tThe import com.qihoo cannot be resolved\n\tThe import com.qihoo cannot be resolved\n\tThe import com.qihoo cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n\tIDispatcherCallback cannot be resolved to a type\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n\tIDispatcherCallback cannot be resolved to a type\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n\tMatrix cannot be resolved\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tContainerActivity cannot be resolved to a type\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tContainerActivity cannot be resolved to a type\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tContainerActivity cannot be resolved to a type\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tContainerActivity cannot be resolved to a type\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tContainerActivity cannot be resolved to a type\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tMatrix cannot be resolved\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tContainerActivity cannot be resolved to a type\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n");
	}

	/**
	 * Error extends Throwable but not Exception, so a caller's catch (Exception e) does not stop
	 * this. It propagates until something catches Error or Throwable.
	 */
	public static void InitLaunch(Activity mainactivity, boolean isLandscape, CallBackListener callback) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void onDestroy(Context context) {
		throw new Error("Unresolved compilation problem: \n\tMatrix cannot be resolved\n");
	}

	public static void doAntiAddictionQuery(boolean ifLandscape, String RoleId) {
		throw new Error("Unresolved compilation problems: \n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tContainerActivity cannot be resolved to a type\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n");
	}

	public static void doSdkQuit(Activity mainactivity) {
		throw new Error("Unresolved compilation problems: \n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tContainerActivity cannot be resolved to a type\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n");
	}

	public static void doSdkRealNameRegister(Context context, boolean isLandscape, String roleId) {
		throw new Error("Unresolved compilation problems: \n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tContainerActivity cannot be resolved to a type\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n");
	}

	public static void doSdkSwitchAccount(Context context, boolean isLogout) {
		throw new Error("Unresolved compilation problems: \n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n");
	}

	public static void doSdkUploadScore(String roleId) {
		throw new Error("Unresolved compilation problems: \n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n\tThe method onFinished(String) of type new IDispatcherCallback(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws instead of returning, so callers get no value at all, not even null.
	 */
	public static String getAccessToken() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static String getQihooUserId() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static String getQihooUserName() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws before storing anything, so qihooUserName keeps its default null.
	 */
	public static void setQihooUserName(String qihooUserName) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static Intent getLoginIntent(Context context, boolean isLogout) {
		throw new Error("Unresolved compilation problems: \n\tContainerActivity cannot be resolved to a type\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n");
	}

	private static Intent getPayIntent(Context context, Bundle bundle, String custominfo,
			boolean isLogout, String server) {
		throw new Error("Unresolved compilation problems: \n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tContainerActivity cannot be resolved to a type\n");
	}

	private static Intent getSwitchAccountIntent(Context context, boolean isLogout) {
		throw new Error("Unresolved compilation problems: \n\tContainerActivity cannot be resolved to a type\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n");
	}

	private static Intent getUploadScoreIntent(String roleId) {
		throw new Error("Unresolved compilation problems: \n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n\tProtocolKeys cannot be resolved to a variable\n");
	}

	private static String parseAuthorizationCode(String authorizationCode) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * The intent and context passed in are never read, because the method throws on entry.
	 */
	public static void loginSDK(final Context context, Intent loginintent, boolean isLandscape) {
		throw new Error("Unresolved compilation problems: \n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n");
	}

	/**
	 * Throws on entry, so no payment starts and no result reaches the caller.
	 */
	public static void paySDK(Context context, Intent payintent, String custominfo, String roleId, boolean isLandscape) {
		throw new Error("Unresolved compilation problems: \n\tProtocolKeys cannot be resolved to a variable\n\tProtocolConfigs cannot be resolved to a variable\n\tMatrix cannot be resolved\n\tIDispatcherCallback cannot be resolved to a type\n");
	}

	public static void setAccessToken(String accessToken) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void setQihooUserId(String qihooUserId) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void initSDK(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tMatrix cannot be resolved\n");
	}
}
