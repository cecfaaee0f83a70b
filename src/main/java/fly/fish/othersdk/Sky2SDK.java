/*
 * Offers static entry points for an Activity's SDK lifecycle (init, resume, login, pay, exit, data
 * upload) plus two private helpers, but every method and the constructor throws java.lang.Error on
 * entry, so none of them returns normally or reaches its arguments. Because Error is not a
 * subclass of Exception, a caller that wraps these calls in catch (Exception) still lets the Error
 * escape and unwind its thread; only catch (Error) or catch (Throwable) stops it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

// Built without the Skymobi SDK on the classpath; every entry point fails with the compiler's error.
public class Sky2SDK {
	private static int APP_ID;
	private static String merchantId;
	private static String merchantPasswd;

	/**
	 * Even creating an instance throws, so no object of this class can exist, and every static
	 * method below throws as well.
	 */
	public Sky2SDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tThe import com.skymobi cannot be resolved\n\tSnsAccountServerSupport cannot be resolved\n\tSnsAccountServerSupport cannot be resolved\n\tISNSIconListener cannot be resolved to a type\n\tThe method onIconEvent(boolean) of type new ISNSIconListener(){} must override or implement a supertype method\n\tSnsAccountServerSupport cannot be resolved\n\tIObjectResultListener cannot be resolved to a type\n\tThe method onResult(int, Object) of type new IObjectResultListener(){} must override or implement a supertype method\n\tUserParam cannot be resolved to a type\n\tSnsAccountServerSupport cannot be resolved\n\tSkyPaySignerInfo cannot be resolved to a type\n\tSkyPaySignerInfo cannot be resolved to a type\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved to a variable\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved to a variable\n\tSnsAccountServerSupport cannot be resolved\n\tGetRankingListener cannot be resolved to a type\n\tRankingInfoResponse cannot be resolved to a type\n\tThe method onFailedByServerCallBack(int) of type new GetRankingListener(){} must override or implement a supertype method\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tSnsAccountServerSupport cannot be resolved\n\tIObjectResultListener cannot be resolved to a type\n\tThe method onResult(int, Object) of type new IObjectResultListener(){} must override or implement a supertype method\n\tIErrorCode cannot be resolved to a variable\n\tMoposnsPlatApplication cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved to a variable\n");
	}

	/**
	 * Throws before reading mact, so no version number is ever produced for a caller.
	 */
	private static int getappVesionName(Activity mact) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws before mact is touched, so a caller waiting for an init result gets the Error
	 * instead, and later calls in this class fail the same way.
	 */
	public static void initSDK(final Activity mact){
		throw new Error("Unresolved compilation problem: \n\tSnsAccountServerSupport cannot be resolved\n");
	}

	/**
	 * Throws before any icon is shown, so mact's UI is left unchanged.
	 */
	private static void showSDKMainIcon(Activity mact) {
		throw new Error("Unresolved compilation problems: \n\tSnsAccountServerSupport cannot be resolved\n\tISNSIconListener cannot be resolved to a type\n\tThe method onIconEvent(boolean) of type new ISNSIconListener(){} must override or implement a supertype method\n");
	}

	/**
	 * The Error is thrown on the caller's thread; called from an Activity's onResume, it
	 * propagates out of that lifecycle callback unless the Activity catches Error.
	 */
	public static void resumeSDK(final Activity mact){
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Throws before the Intent's extras are read or any service is started, so the caller's Intent
	 * comes back unchanged and no login result is ever sent.
	 */
	public static void loginSDK(Activity mact,Intent intent){
		throw new Error("Unresolved compilation problems: \n\tSnsAccountServerSupport cannot be resolved\n\tIObjectResultListener cannot be resolved to a type\n\tThe method onResult(int, Object) of type new IObjectResultListener(){} must override or implement a supertype method\n\tUserParam cannot be resolved to a type\n\tSnsAccountServerSupport cannot be resolved\n");
	}

	/**
	 * Throws before any payment request is made, so a purchase routed here ends in the Error and
	 * no pay result is delivered for the order.
	 */
	public static  void paySDK(final Activity mact,final Intent intent,final String ndata,String nurl){
		throw new Error("Unresolved compilation problems: \n\tSkyPaySignerInfo cannot be resolved to a type\n\tSkyPaySignerInfo cannot be resolved to a type\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved to a variable\n\tMoposnsPlatPayServer cannot be resolved\n\tMoposnsPlatPayServer cannot be resolved to a variable\n");
	}

	/**
	 * Throws instead of closing anything, so mact stays open unless the caller catches the Error
	 * and finishes the Activity itself.
	 */
	public static void exitSDK(Activity mact){
		throw new Error("Unresolved compilation problem: \n\tMoposnsPlatApplication cannot be resolved\n");
	}

	/**
	 * Needs no Activity, yet throws like the rest, so type is never read.
	 */
	public static void uploadinfoSDK(String type){
		throw new Error("Unresolved compilation problems: \n\tSnsAccountServerSupport cannot be resolved\n\tGetRankingListener cannot be resolved to a type\n\tRankingInfoResponse cannot be resolved to a type\n\tThe method onFailedByServerCallBack(int) of type new GetRankingListener(){} must override or implement a supertype method\n\tGameInfo cannot be resolved to a type\n\tGameInfo cannot be resolved to a type\n\tSnsAccountServerSupport cannot be resolved\n\tIObjectResultListener cannot be resolved to a type\n\tThe method onResult(int, Object) of type new IObjectResultListener(){} must override or implement a supertype method\n\tIErrorCode cannot be resolved to a variable\n");
	}

}
