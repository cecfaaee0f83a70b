/*
 * Declares a holder for the Downjoy SDK with static fields for preferences, merchant id, app id,
 * server sequence number, app key and a public Downjoy instance, but its constructor and every
 * static method throw java.lang.Error when called. None of its login, pay or lifecycle calls
 * complete, and its static fields are never assigned here, so they stay null.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.downjoy.Downjoy;

public class DOYJOYSDK {

	static SharedPreferences sharedPreferences;

	static String merchantId;
	static String appId;
	static String serverSeqNum;
	static String appKey;

	/**
	 * Public and static, but this class never assigns it, so it stays null.
	 */
	public static Downjoy downjoy;

	/**
	 * Any attempt to create an instance throws java.lang.Error.
	 */
	public DOYJOYSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.downjoy.DownjoyError cannot be resolved\n\tThe method getInstance() in the type Downjoy is not applicable for the arguments (Activity, String, String, String, String)\n\tLOCATION_CENTER_HORIZONTAL_BOTTOM cannot be resolved or is not a field\n\tThe type new CallbackListener(){} must implement the inherited abstract method CallbackListener.callback(int, Object)\n\tThe method onLoginSuccess(Bundle) of type new CallbackListener(){} must override or implement a supertype method\n\tDownjoyError cannot be resolved to a type\n\tThe method onError(Error) of type new CallbackListener(){} must override or implement a supertype method\n\tThe method openPaymentDialog(Activity, float, String, String, String, String, String, CallbackListener<String>) in the type Downjoy is not applicable for the arguments (Activity, float, String, String, new CallbackListener(){})\n\tThe type new CallbackListener(){} must implement the inherited abstract method CallbackListener.callback(int, Object)\n\tThe method onPaymentSuccess(String) of type new CallbackListener(){} must override or implement a supertype method\n\tDownjoyError cannot be resolved to a type\n\tThe method onError(Error) of type new CallbackListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws java.lang.Error before reading intent, so no login Intent is sent to any service.
	 */
	public static void loginSDK(final Activity activity, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tThe method getInstance() in the type Downjoy is not applicable for the arguments (Activity, String, String, String, String)\n\tLOCATION_CENTER_HORIZONTAL_BOTTOM cannot be resolved or is not a field\n\tThe type new CallbackListener(){} must implement the inherited abstract method CallbackListener.callback(int, Object)\n\tThe method onLoginSuccess(Bundle) of type new CallbackListener(){} must override or implement a supertype method\n\tDownjoyError cannot be resolved to a type\n\tThe method onError(Error) of type new CallbackListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws java.lang.Error; paydata is not used.
	 */
	public static void paySDK(final Activity activity, final Intent intent,
			String paydata) {
		throw new Error("Unresolved compilation problems: \n\tThe method openPaymentDialog(Activity, float, String, String, String, String, String, CallbackListener<String>) in the type Downjoy is not applicable for the arguments (Activity, float, String, String, new CallbackListener(){})\n\tThe type new CallbackListener(){} must implement the inherited abstract method CallbackListener.callback(int, Object)\n\tThe method onPaymentSuccess(String) of type new CallbackListener(){} must override or implement a supertype method\n\tDownjoyError cannot be resolved to a type\n\tThe method onError(Error) of type new CallbackListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Throws java.lang.Error with a message holding only a line break.
	 */
	public static void myDestroy() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws java.lang.Error when called.
	 */
	public static void myPause() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws java.lang.Error without using activity.
	 */
	public static void myResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
