/*
 * Drives the Downjoy SDK through init, login, payment, exit and lifecycle calls. It turns each SDK
 * callback into an Intent started on MyRemoteService, marked by "flag" and "status" extras. init
 * must run first because it sets the shared static downjoy instance: loginSDK and paySDK
 * dereference it without a null check, while myExit, myPause and myResume skip their work when it
 * is null. myDestroy clears the instance, after which only init restores it.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.InitListener;
import com.downjoy.LoginInfo;
import com.downjoy.LogoutListener;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class DownJoySDK {
	/**
	 * Read when the class is first loaded, so MyApplication.context must already be set before any
	 * DownJoySDK member is touched.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);

	private static String merchantId = "YOUR_MERCHANT_ID";
	private static String appId = "YOUR_APP_ID";
	private static String serverSeqNum = "6";
	private static String appKey = "YOUR_APP_KEY";
	/**
	 * Starts at 0, so the first exit request always passes the 1500 ms check.
	 */
	private static long lastClickTime;
	private static Downjoy downjoy;

	/**
	 * Ignores demo and forwards straight to init.
	 */
	public static void InitLaunch(Activity activity, boolean demo,
			CallBackListener mcallback) {
		init(activity, mcallback);
	}

	public static void init(final Activity activity,
			final CallBackListener mcallback) {
		InitListener initListener;
		initListener = new InitListener() {
			@Override
			public void onInitComplete() {
				MLog.a("onInitComplete-finished");
				// Initialisation success is reported as code 0 with true; there is no failure path
				// here, so mcallback is only ever called on completion.
				mcallback.callback(0, true);
				// 设置登录后是否显示悬浮按钮
				downjoy.showDownjoyIconAfterLogined(true);
				// 设置悬浮按钮位置
				downjoy.setInitLocation(0);

			}
		};
		// The instance returned here is what the listener above and every other method use.
		downjoy = Downjoy.getInstance(activity, merchantId, appId, serverSeqNum,
				appKey, initListener);
	}

	/**
	 * 距上次点击超过1500毫秒时视为有效点击
	 */
	private static boolean isValidHits() {
		boolean isValid = false;
		// lastClickTime changes only on valid hits: with a valid hit at t=0, calls at 800 ms and
		// 1400 ms fail, and one at 1600 ms passes and resets the window.
		if (System.currentTimeMillis() - lastClickTime > 1500) {
			lastClickTime = System.currentTimeMillis();
			isValid = true;
		}
		return isValid;
	}

	public static void loginSDK(final Activity context, final Intent intent) {
		// 注册当用户从游戏中点击注销或返回登录界面后会产生回调.
		downjoy.setLogoutListener(new LogoutListener() {

			@Override
			public void onLogoutSuccess() {
				Intent intent1 = new Intent();
				intent1.setClass(context, MyRemoteService.class);
				Bundle extras = new Bundle();
				extras.putString("flag", "login");
				extras.putString("sessionid", "0");
				extras.putString("accountid", "0");
				// Logout is sent as status "2" with a fresh Intent, keeping only custominfo from
				// the caller's data.
				extras.putString("status", "2");// 1：失败  2：注销
				extras.putString("custominfo", intent.getExtras().getString(
						"callBackData"));
				intent1.putExtras(extras);
				context.startService(intent1);

			}

			@Override
			public void onLogoutError(String message) {
			}
		});
		downjoy.openLoginDialog(context, new CallbackListener<LoginInfo>() {

			@Override
			public void callback(int code, LoginInfo info) {
				// code为2000时表示登录成功
				if (code == 2000 && info != null) {
					String umid = info.getUmid();
					String token = info.getToken();
					Intent intent1 = new Intent();
					Bundle extras = new Bundle();
					extras.putString("flag", "gamelogin");
					// Here the caller's data is passed under its original key "callBackData",
					// whereas the failure and logout paths put it under "custominfo".
					extras.putString("callBackData", intent
							.getExtras().getString("callBackData"));
					extras.putString("username", umid);
					extras.putString("sessionid", token);
					String server = "";

					server = sharedPreferences.getString("accountserver", "");
					// Joined without a separator, so "accountserver" must already end in a way
					// that accepts the parameter.
					server = server + "gameparam=othersdkloginvalid";
					extras.putString("server", server);
					intent1.putExtras(extras);
					intent1.setClass(context, MyRemoteService.class);
					context.startService(intent1);

				} else {
					Intent intent1 = new Intent();
					intent1.setClass(context, MyRemoteService.class);
					Bundle extras = new Bundle();
					extras.putString("flag", "login");
					extras.putString("sessionid", "0");
					extras.putString("accountid", "0");
					extras.putString("status", "1");// 1：失败 2：注销
					extras.putString("custominfo", intent.getExtras()
							.getString("callBackData"));
					intent1.putExtras(extras);
					context.startService(intent1);
				}
			}
		});
	}

	public static void paySDK(final Activity context, final Intent intent,
			String channel) {
		final Bundle extras = intent.getExtras();
		// "account" must be a numeric string: "6" gives 6.0f, a missing value causes a
		// NullPointerException and non-numeric text causes a NumberFormatException.
		float amount = Float.valueOf(extras.getString("account"));
		String subject = extras.getString("desc");
		String body = extras.getString("desc");
		String characterName = "";
		String serverName = "";
		try {
			// serverName is read before playerName, so if only playerName is absent, serverName
			// keeps its value and characterName stays empty.
			JSONObject userInfo = new JSONObject(SkipActivity.userInfo);
			serverName = userInfo.getString("serverName");
			characterName = userInfo.getString("playerName");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The cpid and gameid are joined with no separator: channel "c", cpid "10" and gameid "20"
		// give "c@1020".
		String merchantsOrder = channel + "@" + extras.getString("cpid")+ extras.getString("gameid");
		downjoy.openPaymentDialog(context, amount, subject, body,
				merchantsOrder, serverName, characterName,
				new CallbackListener<String>() {
					@Override
					public void callback(int code, String orderId) {
						if (code == 2000) {
							// On success the caller's own Intent is reused with its extras copy
							// plus flag "sec_confirmation", so every original pay field is passed
							// on.
							intent.setClass(context, MyRemoteService.class);
							extras.putString("flag",
									"sec_confirmation");
							intent.putExtras(extras);
							context.startService(intent);
						} else {
							// Any code other than 2000 is reported as a failed payment with status
							// "1", rebuilt from the original amount, description and callback
							// data.
							Intent intent1 = new Intent();
							intent1.setClass(context, MyRemoteService.class);
							Bundle extras1 = new Bundle();
							extras1.putString("flag", "pay");
							extras1.putString("msg", extras.getString("desc"));
							extras1.putString("sum",
									extras.getString("account"));
							extras1.putString("chargetype", "pay");
							extras1.putString(
									"custominfo",
									extras.getString("callBackData"));
							extras1.putString("customorderid",
									extras.getString("merchantsOrder"));
							extras1.putString("status", "1");
							intent1.putExtras(extras1);
							context.startService(intent1);
						}
					}
				});
	}

	public static void myDestroy() {
		if (downjoy != null) {
			// Setting downjoy to null afterwards makes later myExit, myPause and myResume calls do
			// nothing, but loginSDK and paySDK would fail until init runs again.
			downjoy.destroy();
			downjoy = null;
		}

	}

	public static void myExit(final Activity context) {
		// Repeated exit requests within 1500 ms of the last accepted one are dropped, so only one
		// exit dialog opens per burst of presses.
		if (!isValidHits())
			return;
		if (downjoy != null) {
			downjoy.openExitDialog(context, new CallbackListener<String>() {
				@Override
				public void callback(int code, String s) {
					// Only code 2000 ends the app; on any other code the dialog closes and the
					// game keeps running.
					if (code == 2000) {
						myDestroy();
						context.finish();
						// Ends the whole process right after finishing the Activity, so the
						// Activity's later lifecycle callbacks may not run; the SDK is destroyed
						// first for that reason.
						System.exit(0);
					}
				}
			});

		}
	}

	public static void myPause() {
		if (downjoy != null) {
			downjoy.pause();
		}
	}

	public static void myResume(Activity context) {
		if (downjoy != null) {
			downjoy.resume(context);
		}
	}
}
