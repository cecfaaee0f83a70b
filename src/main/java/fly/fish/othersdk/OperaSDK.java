/*
 * Reserves static slots for a payment integration: shared preferences, private and public keys, an
 * app id and an app user id. Yet the constructor and every method throw java.lang.Error the moment
 * they are entered, so init, login and pay all end in that Error and no field is ever assigned.
 * Because Error is not a subclass of Exception, a caller's catch (Exception e) block does not stop
 * it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import fly.fish.aidl.CallBackListener;

public class OperaSDK {
	/**
	 * None of these static fields is written or read by any code that runs here.
	 */
	static SharedPreferences sharedPreferences;
    private static String privateKey;
    private static String appID;
    private static String appuserid;
    private static String publicKey;

    /**
     * Creating an instance throws, so no OperaSDK object can exist.
     */
    public OperaSDK() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.iapppay.interfaces.callback.IPayAuthCallback cannot be resolved\n\tThe import com.iapppay.sdk.main.IAppPay cannot be resolved\n\tIAppPay cannot be resolved\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved\n\tIPayAuthCallback cannot be resolved to a type\n\tThe method onSuccess(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onFail(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onCancel() of type new IPayAuthCallback(){} must override or implement a supertype method\n\tIAppPay cannot be resolved\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved to a variable\n");
    }

    /**
     * callBackListener is never invoked, because the Error is thrown before any statement that
     * could call it, so code waiting on the init callback gets nothing.
     */
    public static void initSDK(Activity act,boolean logined,CallBackListener callBackListener) {
        throw new Error("Unresolved compilation problems: \n\tIAppPay cannot be resolved\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved to a variable\n");
    }



    /**
     * Neither act nor intent is touched; no login result reaches any service.
     */
    public static void loginSDK(final Activity act, final Intent intent) {
        throw new Error("Unresolved compilation problems: \n\tIAppPay cannot be resolved\n\tIPayAuthCallback cannot be resolved to a type\n\tThe method onSuccess(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onFail(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onCancel() of type new IPayAuthCallback(){} must override or implement a supertype method\n");
    }


    /**
     * Throws before reading the intent, so no order is created and no pay result is sent.
     */
    public static void paySDK(Activity act, Intent intent, String product_code , String notify_url, String extraParam) {
        throw new Error("Unresolved compilation problems: \n\tIAppPay cannot be resolved\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved to a variable\n");
    }


    /**
     * These private helpers throw as well, so even a path that reached them would end in the same
     * Error.
     */
    private static boolean dealPaySuccess(String signvalue) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static boolean signCpPaySuccessInfo(final String signvalue) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static void payFailed(final Activity act, final Bundle bundle) {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static String genUrl(String method, String areaCode, String appid,
                                 String appuserid, String paytype, String cporderid, String cpprivate) {
        throw new Error("Unresolved compilation problem: \n");
    }


}
