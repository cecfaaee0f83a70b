/*
 * Declares a static facade with the same entry points as KUPADSDK125: launch setup, SDK init,
 * login, payment, the pause/resume/destroy hooks and the user id accessors. It also declares
 * static fields for an app id, a key, a user id, a Coolcloud client, a login flag and a
 * GameAssistApi. Every body, the constructor's included, throws java.lang.Error as soon as it
 * runs. Any call into this class therefore ends in an Error for the caller unless the caller
 * catches it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.api.gameassist.GameAssistApi;

import fly.fish.aidl.CallBackListener;

public class KUPADSDK {
	
	public static final String app_Key="YOUR_APP_PRIVATE_KEY";
	
	static String appid;
	static String appkey;
	static String appuserid;
	static Coolcloud coolcloud;
	static boolean isLogin;
	static GameAssistApi mGameAssistApi;

	/**
	 * Creating an instance throws as well, so the static members are the only way in, and each of
	 * those also throws.
	 */
	public KUPADSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.coolcloud.uac.android.api.auth cannot be resolved\n\tThe import com.coolcloud.uac.android.api.gameassist cannot be resolved\n\tThe import com.coolcloud.uac.android.api.gameassist cannot be resolved\n\tGameAssistApi cannot be resolved to a type\n\tThe method createInstance(Activity, String, String) is undefined for the type Coolcloud\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tThe method getAuthCode(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method getAuthCodeBySwitchAccount(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n");
	}

		public static void InitLaunch(Activity a, boolean islandscape,
				CallBackListener listener) {
				throw new Error("Unresolved compilation problem: \n");
		}
	
		private static String genUrl(String appid,String appuserid,String cpprivateinfo,String appKey,int waresid,double money,String cporderid,String notifyurl){
				throw new Error("Unresolved compilation problem: \n");
			}

		public static   String getAppuserid() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void initSDK(final Activity activity,final boolean islandscape)
	{
		throw new Error("Unresolved compilation problem: \n\tThe method createInstance(Activity, String, String) is undefined for the type Coolcloud\n");
	}
	
	/**
	 * Takes a plain Context here, whereas KUPADSDK125.loginSDK needs an Activity, so the two
	 * classes cannot be swapped at call sites that pass a non-Activity context.
	 */
	public static void loginSDK(final Context context,Intent IntentUC)
	{	
		throw new Error("Unresolved compilation problems: \n\tThe method getAuthCode(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method getAuthCodeBySwitchAccount(Context, String, null, new OnAuthListener(){}) is undefined for the type Coolcloud\n\tOnAuthListener cannot be resolved to a type\n\tThe method onError(ErrInfo) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onDone(Object) of type new OnAuthListener(){} must override or implement a supertype method\n\tThe method onCancel() of type new OnAuthListener(){} must override or implement a supertype method\n");
	}

	public static void onCreate(Activity activity){
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n\tSwitchingAccount cannot be resolved to a type\n\tThe method onSwitchingAccounts() of type new SwitchingAccount(){} must override or implement a supertype method\n\tGameAssistApi cannot be resolved to a type\n");
	}
	
	public static void onDestroy(Context context){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public static void onPause(Context context){
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	 }
	
	public static void onResume(Context context){
		throw new Error("Unresolved compilation problems: \n\tGameAssistApi cannot be resolved to a type\n\tGameAssistApi cannot be resolved to a type\n");
	}

	public static void paySDK(Activity context, final Intent IntentUC,String cporderid,String notifyurl,String userId,String token,String price) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void setAppuserid(String userid) {
		throw new Error("Unresolved compilation problem: \n");
	}

}
