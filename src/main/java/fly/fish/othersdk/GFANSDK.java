/*
 * Connects the game to the Gfan pay and user center SDKs. initSDK posts the splash screen to the
 * UI thread and initializes GfanPay, reporting 0 or 1 to the caller. loginSDK opens GfanUCenter:
 * success stores the uid, token and callBackData in static fields and starts MyRemoteService with
 * flag "gamelogin", while error starts it with flag "login" and status "1". paySDK submits an
 * Order; success sends "sec_confirmation" and error sends a fresh "pay" failure intent. The
 * lifecycle methods forward to GfanPayAgent and GfanPay.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.mappn.sdk.pay.GfanPay;
import com.mappn.sdk.pay.GfanPayCallback;
import com.mappn.sdk.pay.GfanPayInitCallback;
import com.mappn.sdk.pay.model.Order;
import com.mappn.sdk.statitistics.GfanPayAgent;
import com.mappn.sdk.uc.GfanUCCallback;
import com.mappn.sdk.uc.GfanUCenter;
import com.mappn.sdk.uc.User;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

public class GFANSDK {

	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info",Context.MODE_PRIVATE);
	/**
	 * These three statics are overwritten on each successful login and hold the last user's data.
	 */
	static String username;
	static String sessionid;
	static String callBackData;


	/**
	 * 初始化
	 * @param act
	 * @param mcallback
	 */
	public static void initSDK(final Activity act, final boolean debug, final CallBackListener mcallback){

		// The splash is only queued on the UI thread; init below runs without waiting for it.
		act.runOnUiThread(new Runnable() {
			public void run() {
				GfanPay.getInstance(act.getApplicationContext()).showSplash(act);
			}
		});

		// If init throws synchronously, the exception is printed and the callback is never called.
		try {
			GfanPay.getInstance(act.getApplicationContext()).init(act, new GfanPayInitCallback() {

				@Override
				public void onSuccess() {
					// Code 0 means success and 1 means failure; both pass false as the second
					// argument.
					mcallback.callback(0, false);
				}
				
				@Override
				public void onError() {
					
					mcallback.callback(1, false);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 登陆
	 * @param act
	 * @param intent
	 */
	public static void loginSDK(final Activity act,final Intent intent){
		intent.setClass(act, MyRemoteService.class);
		// The bundle is captured once before login; each callback edits it and reattaches it with
		// putExtras.
		final Bundle locBundle = intent.getExtras();
		GfanUCenter.login(act, new GfanUCCallback() {

			private static final long serialVersionUID = 8082863654145655537L;

			@Override
			public void onSuccess(User user, int areaId) {
				GFANSDK.username = user.getUid()+"";
				GFANSDK.sessionid = user.getToken();
				GFANSDK.callBackData = intent.getExtras().getString("callBackData");
				locBundle.putString("flag", "gamelogin");
				locBundle.putString("username", username);
				locBundle.putString("sessionid", sessionid);
				locBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
				// The server value is the stored "accountserver" prefix with
				// "gameparam=othersdkloginvalid" appended.
				locBundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
						.getString("accountserver", "")+"gameparam=othersdkloginvalid");
				intent.putExtras(locBundle);
				act.startService(intent);
			}

			@Override
			public void onError(int arg0) {
				locBundle.putString("flag", "login");
				locBundle.putString("sessionid", "0");
				locBundle.putString("accountid", "0");
				locBundle.putString("status", "1");
				locBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(locBundle);
				act.startService(intent);
			}

		});
	}

	/**
	 * 支付
	 * @param act
	 * @param intent
	 * @param callBackData
	 */
	public static void paySDK(final Activity act, final Intent intent, final String callBackData){

		final Bundle bundle = intent.getExtras();
        // The amount must be an integer string, and it is multiplied by ten: "6" becomes 60, while
        // "6.5" throws NumberFormatException before any order is made.
        int account = Integer.valueOf(bundle.getString("account"))*10;
        // The desc extra serves as both the order name and the description, and callBackData rides
        // along as the order's extra.
        Order order = new Order(bundle.getString("desc"), bundle.getString("desc"),account, callBackData);

		GfanPay.getInstance(act.getApplicationContext()).pay(order, new GfanPayCallback() {

			@Override
			public void onSuccess(User user, Order order) {
				intent.setClass(act, MyRemoteService.class);
				bundle.putString("flag", "sec_confirmation");
				intent.putExtras(bundle);
				act.startService(intent);
			}

			@Override
			public void onError(User user) {
				// Failure builds a new intent instead of reusing the caller's, copying only
				// selected fields plus status "1".
				Intent failIntent = new Intent();
				failIntent.setClass(act, MyRemoteService.class);
				Bundle failBundle = new Bundle();
				failBundle.putString("flag", "pay");
				failBundle.putString("msg", bundle.getString("desc"));
				failBundle.putString("sum", bundle.getString("account"));
				failBundle.putString("chargetype", "pay");
				// custominfo comes from the bundle's "callBackData" extra, not from the
				// callBackData argument.
				failBundle.putString("custominfo", bundle.getString("callBackData"));
				failBundle.putString("customorderid", bundle.getString("merchantsOrder"));
				failBundle.putString("status", "1");
				failIntent.putExtras(failBundle);
				act.startService(failIntent);
			}
		});
	}

	public static void onPause(Activity act){
		GfanPayAgent.onPause(act);
	}

	public static void onResume(Activity act){
		GfanPayAgent.onResume(act);
	}

	public static void onDestroy(Activity act){
		GfanPay.getInstance(act.getApplicationContext()).onDestroy();
	}
}
