/*
 * Declares static init, login, pay, exit, role-data and destroy entry points shaped like
 * HUAWEISDK's, but every body here, the constructor included, throws java.lang.Error with a fixed
 * message. No call returns normally. Loading the class and reading its fields works, because there
 * is no static initializer. Error is not an Exception, so a catch (Exception) around any call does
 * not stop it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

import unnamed.OnPlatformEventListener;
import unnamed.ToolBar;

public class KUGOUSDK542 {

	/**
	 * No shown code assigns these fields, so they keep their defaults of null or 0.
	 */
	private static String appKey;
	private static int appId;
	private static int gameId;
	
	private static int merchantId;
	private static int serverid;
	private static String rolename;
	private static int rolelevel;
	private static String extension;
	private static Activity mAct;
	private static Intent mIntent;

	private static String code;
	private static ToolBar toolBar;
	static OnPlatformEventListener eventListener;

	/**
	 * Throwing here means no instance can ever be built; callers use only the static members.
	 */
	public KUGOUSDK542() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tThe import com.kugou cannot be resolved\n\tToolBar cannot be resolved to a type\n\tOnlineConfig cannot be resolved to a type\n\tOnlineConfig cannot be resolved to a type\n\tActivityOrientation cannot be resolved to a variable\n\tActivityOrientation cannot be resolved to a variable\n\tKGPlatform cannot be resolved\n\tKGPlatform cannot be resolved\n\tOnPlatformEventListener cannot be resolved to a type\n\tOnPlatformEventListener cannot be resolved to a type\n\tOnPlatformEventListener cannot be resolved to a type\n\tThe method onEventOccur(int, Bundle) of type new OnPlatformEventListener(){} must override or implement a supertype method\n\tIEventCode cannot be resolved to a variable\n\tKGPlatform cannot be resolved\n\tUser cannot be resolved to a type\n\tUser cannot be resolved to a type\n\tIEventDataField cannot be resolved to a variable\n\tIEventCode cannot be resolved to a variable\n\tIEventCode cannot be resolved to a variable\n\tIEventCode cannot be resolved to a variable\n\tIEventCode cannot be resolved to a variable\n\tIEventCode cannot be resolved to a variable\n\tIEventCode cannot be resolved to a variable\n\tUser cannot be resolved to a type\n\tKGPlatform cannot be resolved\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a variable\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n\tKGPlatform cannot be resolved\n\tKGPlatform cannot be resolved\n\tKGPlatform cannot be resolved\n\tKGPayInfo cannot be resolved to a type\n\tKGPayInfo cannot be resolved to a type\n\tKGPlatform cannot be resolved\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n\tKGPlatform cannot be resolved\n\tOnExitListener cannot be resolved to a type\n\tThe method exitGame(int) of type new OnExitListener(){} must override or implement a supertype method\n\tOnExitListener cannot be resolved to a variable\n\tKGPlatform cannot be resolved\n\tThe method onDialogDismiss() of type new OnExitListener(){} must override or implement a supertype method\n");
	}
	
	/**
	 * Unlike HUAWEISDK.InitLaunch, this never calls listener.callback, so a caller waiting on it
	 * gets the Error instead.
	 */
	public static void InitLaunch(final Activity arg0, boolean arg1,
			final CallBackListener listener) {
		throw new Error("Unresolved compilation problems: \n\tOnlineConfig cannot be resolved to a type\n\tOnlineConfig cannot be resolved to a type\n\tActivityOrientation cannot be resolved to a variable\n\tActivityOrientation cannot be resolved to a variable\n\tKGPlatform cannot be resolved\n\tKGPlatform cannot be resolved\n\tOnPlatformEventListener cannot be resolved to a type\n");
	}

	/**
	 * Any exit flow that calls this ends in the thrown Error rather than a return.
	 */
	public static void exitSDK(Activity arg0) {
		throw new Error("Unresolved compilation problems: \n\tKGPlatform cannot be resolved\n\tOnExitListener cannot be resolved to a type\n\tThe method exitGame(int) of type new OnExitListener(){} must override or implement a supertype method\n\tOnExitListener cannot be resolved to a variable\n\tKGPlatform cannot be resolved\n\tThe method onDialogDismiss() of type new OnExitListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Private and throws the same way; no shown method calls it.
	 */
	private static void initToolBar() {
		throw new Error("Unresolved compilation problems: \n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a variable\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n");
	}

	/**
	 * Stores nothing from its arguments before throwing, so mAct and mIntent stay null.
	 */
	public static void loginSDK(Activity arg0, Intent myIntent) {
		throw new Error("Unresolved compilation problem: \n\tKGPlatform cannot be resolved\n");
	}

	/**
	 * Takes no Activity, unlike HUAWEISDK.onDestroy, so callers need a separate call for each
	 * class.
	 */
	public static void onDestroy() {
		throw new Error("Unresolved compilation problems: \n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n\tToolBar cannot be resolved to a type\n");
	}

	/**
	 * The extra callbackdata argument differs from HUAWEISDK.paySDK's username and server
	 * parameters, and the call still throws.
	 */
	public static void paySDK(Activity arg0,Intent myIntent,String callbackdata) {
		throw new Error("Unresolved compilation problems: \n\tKGPayInfo cannot be resolved to a type\n\tKGPayInfo cannot be resolved to a type\n\tKGPlatform cannot be resolved\n");
	}

	/**
	 * Throws before rolename reaches the field of the same name.
	 */
	public static void sendData(String rolename) {
		throw new Error("Unresolved compilation problems: \n\tKGPlatform cannot be resolved\n\tKGPlatform cannot be resolved\n");
	}
}
