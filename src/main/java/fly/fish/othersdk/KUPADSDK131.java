/*
 * Every constructor and static method here throws java.lang.Error as soon as it is entered. The
 * class therefore only offers the shape of an init, lifecycle, login, pay, user-id and launch API,
 * and no call ever completes or produces a result. The first static call still initialises the
 * class, which sets isLogin to false, before the Error is thrown. Every other static field keeps
 * its default null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.api.gameassist.GameAssistApi;

import fly.fish.aidl.CallBackListener;

// Built without the QiKu pay SDK, so every member throws.
public class KUPADSDK131 {
	/**
	 * Never assigned, because every method throws before it could write here, so it stays null.
	 */
	static String appkey;

	/**
	 * Stays null for the same reason as appkey.
	 */
	static String appid;
	/**
	 * The only field with an initialiser; it holds false from class initialisation on, and nothing
	 * sets it true.
	 */
	static boolean isLogin = false;
	static Coolcloud coolcloud;
	/**
	 * Typed with the GameAssistApi from the api.gameassist package; KUPADSDK138 uses a class of
	 * the same simple name from the gameassistplug package, so a value of one cannot be assigned
	 * to the other.
	 */
	static GameAssistApi mGameAssistApi;

	/**
	 * Instantiating the class throws too, so there is never an instance; all members are static
	 * anyway.
	 */
	public KUPADSDK131() {
		// Error sits outside the Exception hierarchy, so a catch (Exception) around this or any
		// other call here does not stop it; left uncaught, it ends the calling thread.
		throw new Error("Unresolved compilation problems: \n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.android.qikupaysdk cannot be resolved\n\tThe import com.coolcloud.uac.android.api.auth cannot be resolved\n\tThe import com.coolcloud.uac.android.api.gameassist cannot be resolved\n\tThe import com.coolcloud.uac.android.api.gameassist cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tThe method createInstance(Activity, String, String) is undefined for the type Coolcloud\n\tThe method getConfiguration() is undefined for the type Coolcloud\n\tQiKuPay cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tThe method getAuthCode(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method getAuthCodeBySwitchAccount(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws before reading actisv or islandscape, so no setup happens and appid, appkey and
	 * coolcloud remain null.
	 */
	public static void initSDK(final Activity actisv, boolean islandscape) {
		throw new Error("Unresolved compilation problems: \n\tThe method createInstance(Activity, String, String) is undefined for the type Coolcloud\n\tThe method getConfiguration() is undefined for the type Coolcloud\n\tQiKuPay cannot be resolved\n");
	}

	/**
	 * If an activity forwards its own onCreate here, the Error propagates out of that onCreate.
	 */
	public static void onCreate(Activity act) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n");
	}
	/**
	 * Takes a Context rather than an Activity, like onPause and onDestroy, and throws in the same
	 * way.
	 */
	public static void onResume(Context act) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}
	public static void onPause(Context act) {
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}
	public static void onDestroy(Context act) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws before touching activity or data, so the Intent's extras are never read and no login
	 * result is delivered anywhere.
	 */
	public static void loginSDK(final Context activity, final Intent data) {
		throw new Error("Unresolved compilation problems: \n\tThe method getAuthCode(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method getAuthCodeBySwitchAccount(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Product id, description and price arrive as separate strings next to the order string and
	 * pay URL; none of them is read, since the method throws first.
	 */
	public static void paySDK(final Activity actisv, final Intent data,
			final String orderStr, final String payUrl, String productId,
			String productDesc, String productPrice) {
		throw new Error("Unresolved compilation problems: \n\tPayParams cannot be resolved to a type\n\tPayParams cannot be resolved to a type\n\tAccountBean cannot be resolved to a type\n\tQiKuPay cannot be resolved\n\tQiKuPay cannot be resolved\n\tCallBackToCPInterface cannot be resolved to a type\n\tThe method paySuccess(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n\tThe method payFail(String, String) of type new CallBackToCPInterface(){} must override or implement a supertype method\n");
	}

	/**
	 * Backing field for the accessor pair below; neither accessor reaches it, so it stays null.
	 */
	static String appuserid;

	/**
	 * Throws instead of returning, so appuserid cannot be read through this class.
	 */
	public static String getAppuserid() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws before assigning, so the parameter, which shadows the static field, is never stored.
	 */
	public static void setAppuserid(String appuserid) {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * A public static final String set from a literal is a compile-time constant, so classes that
	 * reference it get the value copied in when they are compiled and must be rebuilt if it
	 * changes.
	 */
	public static final String app_Key = "RjVCNkJEE7R4JMKQHJOBEHXNJKV0HqR2IZW3F9ZFVQI8EYVdZnW8Fo2EJ0xTAALbWbpLH32UFLCHcjM1LeFOW829x2HMGQg7YcksT60XUHWVLPPbLXqWpw9RVARBPJPtGIEEj077MFsEEDP6YctJJS8NI9sJnlX1";
	/**
	 * The callback is never invoked because the method throws first, so a caller that waits for it
	 * to continue start-up never hears back.
	 */
	public static void InitLaunch(final Activity act, boolean b,
			final CallBackListener callback) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
