/*
 * Holds the state for a platform integration (the last intent and activity, a login flag, a game
 * key and an OnSDKEventListener) behind init, login, pay and lifecycle methods. The constructor
 * and every method throw java.lang.Error on entry, so none of these fields is ever set and no
 * service or listener is ever reached. Lifecycle hooks such as onResume, onPause and onDestroy
 * throw too, so wiring them into an activity's callbacks ends those callbacks with the Error.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import fly.fish.aidl.CallBackListener;

import unnamed.OnSDKEventListener;

public class PYWSDK {
	/**
	 * Like the other static fields, never assigned by any code that runs here.
	 */
	static SharedPreferences sharedPreferences;
	private static Intent mIntent;
	private static Activity mAct;
	private static boolean isLogin;
	private static String gameKey;
	/**
	 * Typed by OnSDKEventListener from the unnamed package, but never assigned, so no event is
	 * delivered.
	 */
	private static OnSDKEventListener eventListener;

	/**
	 * Creating an instance throws.
	 */
	public PYWSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.pengyouwan cannot be resolved\n\tThe import com.pengyouwan cannot be resolved\n\tThe import com.pengyouwan cannot be resolved\n\tThe import com.pengyouwan cannot be resolved\n\tThe import com.pengyouwan cannot be resolved\n\tThe import com.pengyouwan cannot be resolved\n\tThe import com.pengyouwan cannot be resolved\n\tThe import com.pengyouwan cannot be resolved\n\tOnSDKEventListener cannot be resolved to a type\n\tOnSDKEventListener cannot be resolved to a type\n\tThe method onEvent(int, Bundle) of type new OnSDKEventListener(){} must override or implement a supertype method\n\tISDKEventCode cannot be resolved to a variable\n\tISDKEventCode cannot be resolved to a variable\n\tFloatViewTool cannot be resolved\n\tUser cannot be resolved to a type\n\tUser cannot be resolved to a type\n\tISDKEventExtraKey cannot be resolved to a variable\n\tISDKEventCode cannot be resolved to a variable\n\tUser cannot be resolved to a type\n\tUser cannot be resolved to a type\n\tISDKEventExtraKey cannot be resolved to a variable\n\tISDKEventCode cannot be resolved to a variable\n\tSDKConfig cannot be resolved to a type\n\tSDKConfig cannot be resolved to a type\n\tOrientationInfo cannot be resolved to a variable\n\tPYWPlatform cannot be resolved\n\tPYWPlatform cannot be resolved\n\tOnSDKEventListener cannot be resolved to a type\n\tPYWPlatform cannot be resolved\n\tPYWPlatform cannot be resolved\n\tFloatViewTool cannot be resolved\n\tFloatViewTool cannot be resolved\n\tFloatViewTool cannot be resolved\n\tPYWPlatform cannot be resolved\n");
	}


	/**
	 * callBackListener is never invoked, so a caller waiting on the launch callback gets no
	 * result.
	 */
	public static void InitLaunch(Activity act,boolean canpurchase,CallBackListener callBackListener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws before reading the context, so no platform setup happens and eventListener stays
	 * unset.
	 */
	public static void init(final Context context) {
		throw new Error("Unresolved compilation problems: \n\tSDKConfig cannot be resolved to a type\n\tSDKConfig cannot be resolved to a type\n\tOrientationInfo cannot be resolved to a variable\n\tPYWPlatform cannot be resolved\n\tPYWPlatform cannot be resolved\n\tOnSDKEventListener cannot be resolved to a type\n");
	}


	/**
	 * No login is started and isLogin is never changed.
	 */
	public static void loginSDK(Activity act, Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tPYWPlatform cannot be resolved\n");
	}


	/**
	 * Throws before money, product_code or the intent's extras are read, so no order is placed and
	 * no pay result is returned.
	 */
	public static void paySDK(final Activity context, final Intent intent,
			String money, String product_code) {
		throw new Error("Unresolved compilation problem: \n\tPYWPlatform cannot be resolved\n");
	}
	
	 /**
	  * Throws on entry, so no order parameter string is built from price, callBackData or desc.
	  */
	 private static String getOrderParams(String price, String callBackData,String desc){
		throw new Error("Unresolved compilation problem: \n");
	    }

	/**
	 * onResume, onPause and onDestroy all throw, so calling them from an activity's own lifecycle
	 * methods ends those methods with the Error.
	 */
	public static void onResume(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tFloatViewTool cannot be resolved\n");
	}

	public static void onPause(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tFloatViewTool cannot be resolved\n");
	}

	public static void onDestroy(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tFloatViewTool cannot be resolved\n\tPYWPlatform cannot be resolved\n");
	}
}
