/*
 * Static entry points for an app-store login, payment and account-center bridge, reached through
 * initSDK, loginSDK, paySDK and showMy. The shared activity, intent, preferences, app id and key
 * are held in static fields. The constructor and all four methods throw java.lang.Error as soon as
 * they are called, so none of this state is ever written.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

// The AppChina / iapppay SDK classes were not available when this class was built,
// so every entry point fails with an Error.
public class YYHSDK {
	/**
	 * Static, so one activity, intent and preferences set would be shared by every caller in the
	 * process.
	 */
	static Activity myContext;
	static Intent myIntent;
	static SharedPreferences sharedPreferences;

	/**
	 * The app id and key are static strings that no shown method assigns.
	 */
	static String appid;
	static String appkey;

	/**
	 * Creating an instance also throws, so the class can only be used through its static methods.
	 */
	public YYHSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.appchina cannot be resolved\n\tThe import com.iapppay.mpay cannot be resolved\n\tThe import com.iapppay.mpay cannot be resolved\n\tThe import com.iapppay.mpay cannot be resolved\n\tSDKApi cannot be resolved\n\tSDKApi cannot be resolved to a variable\n\tAccountManager cannot be resolved\n\tAccountManager cannot be resolved\n\tSplashListener cannot be resolved to a type\n\tThe method onAnimOver() of type new SplashListener(){} must override or implement a supertype method\n\tAccountManager cannot be resolved\n\tCallBackListener cannot be resolved to a type\n\tErrorMsg cannot be resolved to a type\n\tLoginErrorMsg cannot be resolved to a type\n\tcom.appchina cannot be resolved to a type\n\tPayRequest cannot be resolved to a type\n\tPayRequest cannot be resolved to a type\n\tSDKApi cannot be resolved\n\tIPayResultCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResultCallback(){} must override or implement a supertype method\n\tSDKApi cannot be resolved to a variable\n\tPayRequest cannot be resolved\n\tSDKApi cannot be resolved to a variable\n\tYYHToolBar cannot be resolved to a type\n\tYYHToolBar cannot be resolved\n\tYYHToolBar cannot be resolved to a variable\n\tYYHToolBar cannot be resolved to a variable\n\tAccountCenterListener cannot be resolved to a type\n\tThe method onLogout() of type new AccountCenterListener(){} must override or implement a supertype method\n\tAccount cannot be resolved to a type\n\tAccount cannot be resolved to a type\n\tAccountCenterOpenShopListener cannot be resolved to a type\n\tThe method openShop(Activity) of type new AccountCenterOpenShopListener(){} must override or implement a supertype method\n");
	}

	/**
	 * Error is not an Exception, so a caller's catch (Exception e) does not stop it, and it
	 * propagates up the caller's stack.
	 */
	public static void initSDK(Activity tempcontext) {
		throw new Error("Unresolved compilation problems: \n\tSDKApi cannot be resolved\n\tSDKApi cannot be resolved to a variable\n");
	}

	/**
	 * Takes the calling activity and an intent, but throws before using either.
	 */
	public static void loginSDK(Activity tempContext, Intent tempIntent) {
		throw new Error("Unresolved compilation problems: \n\tAccountManager cannot be resolved\n\tAccountManager cannot be resolved\n\tSplashListener cannot be resolved to a type\n\tThe method onAnimOver() of type new SplashListener(){} must override or implement a supertype method\n\tAccountManager cannot be resolved\n\tCallBackListener cannot be resolved to a type\n\tErrorMsg cannot be resolved to a type\n\tLoginErrorMsg cannot be resolved to a type\n\tcom.appchina cannot be resolved to a type\n");
	}

	/**
	 * The order number, product name, amount (as a string) and extra message are all passed as
	 * strings, and none of them is read before the throw.
	 */
	public static void paySDK(Activity tempcontext, Intent tempIntent,
			String orderNo, String productName, String moneyNo,
			String more_message) {
		throw new Error("Unresolved compilation problems: \n\tPayRequest cannot be resolved to a type\n\tPayRequest cannot be resolved to a type\n\tSDKApi cannot be resolved\n\tIPayResultCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResultCallback(){} must override or implement a supertype method\n\tSDKApi cannot be resolved to a variable\n\tPayRequest cannot be resolved\n\tSDKApi cannot be resolved to a variable\n");
	}

	/**
	 * Takes the activity for the account toolbar, but throws before touching it, like the other
	 * entry points.
	 */
	public static void showMy(Activity tempActivity) {
		throw new Error("Unresolved compilation problems: \n\tYYHToolBar cannot be resolved to a type\n\tYYHToolBar cannot be resolved\n\tYYHToolBar cannot be resolved to a variable\n\tYYHToolBar cannot be resolved to a variable\n\tAccountCenterListener cannot be resolved to a type\n\tThe method onLogout() of type new AccountCenterListener(){} must override or implement a supertype method\n\tAccount cannot be resolved to a type\n\tAccount cannot be resolved to a type\n\tAccountCenterOpenShopListener cannot be resolved to a type\n\tThe method openShop(Activity) of type new AccountCenterOpenShopListener(){} must override or implement a supertype method\n");
	}

}
