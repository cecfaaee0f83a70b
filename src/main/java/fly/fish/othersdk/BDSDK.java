/*
 * Stands in for a bridge to the Baidu game SDK: it holds static fields for an app id, app key,
 * orientation flag, init flag and two Baidu activity helper objects, but every constructor and
 * static method here throws java.lang.Error as soon as it is called. So no sequence of calls
 * completes: the launch, init, login, pay, lifecycle and quit entry points all fail the same way.
 * The static fields are never assigned in this class, so they keep their defaults (0, null,
 * false).
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;

import fly.fish.aidl.CallBackListener;

public class BDSDK {

	private static int appId;
	private static String appKey;
	private static boolean isLandScape;
	private static boolean myIsInit;

	/**
	 * Declared for analytics tracking and read by no code in this class.
	 */
	private static ActivityAnalytics mActivityAnalytics;// 统计分析类
	/**
	 * Declared for the ad-page helper and read by no code in this class.
	 */
	private static ActivityAdPage mActivityAdPage;// 广告页对应的类

	/**
	 * Creating an instance throws at once, so no BDSDK object can exist; callers reach the class
	 * only through its static methods.
	 */
	public BDSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tThe import com.baidu cannot be resolved\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tBDGameSDKSetting cannot be resolved to a type\n\tBDGameSDKSetting cannot be resolved to a type\n\tDomain cannot be resolved to a variable\n\tOrientation cannot be resolved to a variable\n\tOrientation cannot be resolved to a variable\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tThe method getAnnouncementInfo(Activity) is undefined for the type BDGameSDK\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tListener cannot be resolved to a type\n\tThe method onClose() of type new Listener(){} must override or implement a supertype method\n\tThe method setSessionInvalidListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tThe method login(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n\tThe method getLoginUid() is undefined for the type BDGameSDK\n\tThe method getLoginAccessToken() is undefined for the type BDGameSDK\n\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tThe method setSuspendWindowChangeAccountListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tPayOrderInfo cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tIResponse cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tThe method destroy() is undefined for the type BDGameSDK\n\tThe method destroy() is undefined for the type BDGameSDK\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n");
	}

	/**
	 * Throws java.lang.Error before using any argument, so mcallback is never invoked and the
	 * caller gets neither a success nor a failure callback.
	 */
	public static void InitLaunch(final Activity activity, boolean demo,
			final CallBackListener mcallback) {
		throw new Error("Unresolved compilation problems: \n\tBDGameSDKSetting cannot be resolved to a type\n\tBDGameSDKSetting cannot be resolved to a type\n\tDomain cannot be resolved to a variable\n\tOrientation cannot be resolved to a variable\n\tOrientation cannot be resolved to a variable\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n");
	}

	/**
	 * Throws java.lang.Error; since Error is not an Exception, a caller's catch (Exception e)
	 * block will not catch it.
	 */
	public static void initSDK(final Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tThe method getAnnouncementInfo(Activity) is undefined for the type BDGameSDK\n");
	}

	/**
	 * Throws java.lang.Error, so no login result Intent is ever sent to a service, and the passed
	 * intent is left unchanged.
	 */
	public static void loginSDK(final Activity activity, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tActivityAnalytics cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tListener cannot be resolved to a type\n\tThe method onClose() of type new Listener(){} must override or implement a supertype method\n\tThe method setSessionInvalidListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tThe method login(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n\tThe method getLoginUid() is undefined for the type BDGameSDK\n\tThe method getLoginAccessToken() is undefined for the type BDGameSDK\n\tThe method showFloatView(Activity) is undefined for the type BDGameSDK\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tThe method setSuspendWindowChangeAccountListener(new IResponse<Void>(){}) is undefined for the type BDGameSDK\n\tIResponse cannot be resolved to a type\n\tThe method onResponse(int, String, Void) of type new IResponse<Void>(){} must override or implement a supertype method\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n");
	}

	/**
	 * Throws java.lang.Error without reading intent or data, so no payment dialog opens and no pay
	 * result is reported.
	 */
	public static void paySDK(final Activity activity, final Intent intent,
			String data) {
		throw new Error("Unresolved compilation problems: \n\tPayOrderInfo cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tIResponse cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tPayOrderInfo cannot be resolved to a type\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n\tResultCode cannot be resolved to a variable\n");
	}

	/**
	 * Throws java.lang.Error, so calling it from an Activity teardown path ends that path unless
	 * the caller catches Throwable.
	 */
	public static void othDestroy() {
		throw new Error("Unresolved compilation problem: \n\tThe method destroy() is undefined for the type BDGameSDK\n");
	}

	/**
	 * Throws java.lang.Error; a call from an Activity pause callback propagates out of that
	 * callback.
	 */
	public static void othPause() {
		throw new Error("Unresolved compilation problems: \n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n");
	}

	/**
	 * Throws java.lang.Error; a call from an Activity resume callback propagates out of that
	 * callback.
	 */
	public static void othResume() {
		throw new Error("Unresolved compilation problems: \n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n\tActivityAnalytics cannot be resolved to a type\n");
	}

	/**
	 * Throws java.lang.Error, the same as othDestroy.
	 */
	public static void quit() {
		throw new Error("Unresolved compilation problem: \n\tThe method destroy() is undefined for the type BDGameSDK\n");
	}

	/**
	 * Throws java.lang.Error when called.
	 */
	public static void othStop() {
		throw new Error("Unresolved compilation problems: \n\tActivityAdPage cannot be resolved to a type\n\tActivityAdPage cannot be resolved to a type\n");
	}
}
