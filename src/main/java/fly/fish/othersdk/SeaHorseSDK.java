/*
 * Wraps the Haima HMPay plugin. initSDK initialises it, reports the result through
 * CallBackListener and registers the login-cancel and pay-cancel listeners, so cancellations are
 * only handled after initSDK has run. loginSDK and paySDK start plugin flows and forward each
 * outcome to MyRemoteService by setting flag and status keys in an intent's extras. myOnPause and
 * myOnResume pass activity lifecycle events on to the plugin.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.loginplugin.ZHPayUserInfo;
import com.haima.loginplugin.callback.OnCheckUpdateListener;
import com.haima.loginplugin.callback.OnLoginCancelListener;
import com.haima.loginplugin.callback.OnLoginListener;
import com.haima.payPlugin.callback.OnPayCancelListener;
import com.haima.payPlugin.callback.OnPayListener;
import com.haima.payPlugin.infos.ZHPayOrderInfo;
import com.haima.plugin.haima.HMPay;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class SeaHorseSDK {

	/**
	 * The callback receives 0 when HMPay.init returns true and 1 otherwise. The cancel listeners
	 * below are registered whatever the init result was.
	 */
	public static void initSDK(Activity activity,boolean isLandscape,final CallBackListener callback) {
		MLog.s("---海马---init");
		if(HMPay.init(activity, isLandscape, null, new OnCheckUpdateListener() {
			@Override
			public void onCheckUpdateSuccess(boolean hasUpdate, boolean isForceUpdate, boolean isCheckDone) {
				MLog.s("---海马---updata---success");
			}

			@Override
			public void onCheckUpdateFailed(ZHErrorInfo errorInfo, int retryCount) {
				MLog.s("---海马---updata---fail");
			}
		}, false, 3)) {
			MLog.s("---海马---init---success");
			callback.callback(0, false);
		}else {
			MLog.s("---海马---init---fail");
			callback.callback(1, false);
		}
		HMPay.setLoginCancelListener(new OnLoginCancelListener() {
			@Override
			public void onLoginCancel() {
				MLog.s("---海马---login---cancel");
				// Builds a fresh intent with no caller extras, so a cancelled login reaches the
				// service with only flag, zeroed ids and status "1", and no callBackData.
				Intent intentLogin = new Intent();
				intentLogin.setClass(activity, fly.fish.aidl.MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				intentLogin.putExtras(bundle);
				activity.startService(intentLogin);
			}
		});
		HMPay.setPayCancelListener(new OnPayCancelListener() {
			@Override
			public void onPayCancel() {
				MLog.s("---海马---pay---cancel");
			}
		});
	}

	/**
	 * Keeps the part before the first dot, truncating rather than rounding. "9.99" becomes "9",
	 * "12" stays "12" and "0.5" becomes "0". A null account throws NullPointerException.
	 */
	private static String formatAccount(String account) {
		if (account.contains(".")) {
			int index = account.indexOf(".");
			account = account.substring(0, index);
		}
		return account;
	}

	/**
	 * Points the caller's intent at MyRemoteService once. Each of the three outcomes then adds its
	 * own keys to the intent's extras and starts the service.
	 */
	public static void loginSDK(final Activity activity, final Intent intent) {
		MLog.s("---海马---login");
		intent.setClass(activity,
				fly.fish.aidl.MyRemoteService.class);
		HMPay.login(activity, new OnLoginListener() {
			@Override
			public void onLoginSuccess(ZHPayUserInfo userInfo) {
				MLog.s("---海马---login---success");
				String userId = userInfo.getUserId();
				String token = userInfo.getLoginToken();
				Bundle locBundle = intent.getExtras();
				// Success is reported as gamelogin, with the plugin user id as username and the
				// login token as sessionid.
				locBundle.putString("flag", "gamelogin");
				locBundle.putString("username", userId);
				locBundle.putString("sessionid", token);
				locBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
				// server is the stored accountserver value with "gameparam=othersdkloginvalid"
				// appended. If nothing is stored, server is just that suffix.
				locBundle.putString("server",
						MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString(
								"accountserver", "") + "gameparam=othersdkloginvalid");
				intent.putExtras(locBundle);
				activity.startService(intent);
			}


			@Override
			public void onLoginFailed(ZHErrorInfo errorInfo) {
				MLog.s("---海马---login---fail");
				Bundle locBundle = intent.getExtras();
				locBundle.putString("flag", "login");
				locBundle.putString("sessionid", "0");
				locBundle.putString("accountid", "0");
				// Failure and logout send the same zeroed ids and differ only in status: "1" for a
				// failed login, "2" for a logout.
				locBundle.putString("status", "1");
				intent.putExtras(locBundle);
				activity.startService(intent);
			}

			@Override
			public void onLogOut() {
				MLog.s("---海马---login---logout");
				Bundle locBundle = intent.getExtras();
				locBundle.putString("flag", "login");
				locBundle.putString("sessionid", "0");
				locBundle.putString("accountid", "0");
				locBundle.putString("status", "2");
				intent.putExtras(locBundle);
				activity.startService(intent);
			}
		});
	}

	/**
	 * This method does not set the intent's target, so the success path starts the intent exactly
	 * as passed. Its component must already name the service.
	 */
	public static void paySDK(final Activity activity, final Intent intent, String callBackData) {
		MLog.s("---海马---pay");
		final Bundle bundle = intent.getExtras();
		// price is the whole part of account as a float. "6.80" gives 6.0, and a non-numeric value
		// throws NumberFormatException before any order is built.
		float price=Float.parseFloat(formatAccount(bundle.getString("account")));
		String product_name=bundle.getString("desc");
		ZHPayOrderInfo zhPayOrderInfo=new ZHPayOrderInfo();
		// callBackData becomes the plugin's order number, and gameName is the app's label from its
		// package info.
		zhPayOrderInfo.orderNo = callBackData;
		zhPayOrderInfo.gameName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
		zhPayOrderInfo.goodName = product_name;
		zhPayOrderInfo.goodPrice = price;

		HMPay.pay(zhPayOrderInfo, activity, new OnPayListener() {
						@Override
						public void onPaySuccess(ZHPayOrderInfo payOrderInfo) {
							MLog.s("---海马---pay---success");
							// On success the original pay extras go to the service with only flag
							// set to sec_confirmation.
							bundle.putString("flag","sec_confirmation");
							intent.putExtras(bundle);
							activity.startService(intent);
						}
			
						@Override
						public void onPayFailed(ZHPayOrderInfo payOrderInfo, ZHErrorInfo errorInfo) {
							MLog.s("---海马---pay---fail");
							// Failure handling is left to MyRemoteService.payFailed, which
							// receives the unchanged pay bundle.
							MyRemoteService.payFailed(activity, bundle);
						}
		});
	}

	public static void myOnPause() {
		HMPay.onPause();
	}

	public static void myOnResume(Activity activity) {
		HMPay.onResume(activity);
	}
}
