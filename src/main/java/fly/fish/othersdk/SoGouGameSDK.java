/*
 * Connects the Sogou game center SDK to MyRemoteService, reporting each SDK result by writing
 * extras into the caller's Intent and starting that service. initSDK fills a SogouGameConfig with
 * gid, appKey and the app label, and reports 0 or 1 to the CallBackListener. Login and pay go
 * through the static mSogouGamePlatform, so initSDK must run first. A successful login shows a
 * floating menu; switching user there sends a status "2" login notice, then 1.5 s later a
 * gamelogin for the new user and a fresh menu. floatMenu and handler hold that menu state between
 * calls.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.bean.SogouGameConfig;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.InitCallbackListener;
import com.sogou.gamecenter.sdk.listener.LoginCallbackListener;
import com.sogou.gamecenter.sdk.listener.OnExitListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;
import com.sogou.gamecenter.sdk.views.FloatMenu;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SoGouGameSDK {
	private static int gid = 0;
	private static String appKey = "YOUR_APP_KEY";
	/**
	 * Built with the no-argument constructor, so the Handler binds to the Looper of the thread
	 * that first loads this class. Message 0 hides the floating menu and nulls floatMenu, letting
	 * showMyDilog's null check build a new one.
	 */
	static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if (floatMenu != null) {
					floatMenu.hide();
					floatMenu = null;
				}
				break;
			}
		};
	};
	static SogouGamePlatform mSogouGamePlatform;
	private static FloatMenu floatMenu = null;
	

	/**
	 * Builds the menu only while floatMenu is null, so calling this again after each login never
	 * stacks a second menu.
	 */
	static void showMyDilog(final Activity activity, final Intent intent) {
		if (floatMenu == null) {
			mSogouGamePlatform = SogouGamePlatform.getInstance();
			floatMenu = mSogouGamePlatform.createFloatMenu(activity, true);
			floatMenu.setParamsXY(10, 10);
			floatMenu.show();
			floatMenu.setSwitchUserListener(new SwitchUserListener() {
				public void switchFail(int code, String msg) {
					MLog.s("---sogou---切换帐号---失败");
				}

				// Queues message 0 to drop the current menu, then tells MyRemoteService the old
				// account is gone (status "2", session and account "0") before reporting the new
				// one.
				public void switchSuccess(int code, final UserInfo info) {
					MLog.s("---sogou---切换帐号---成功");
					handler.sendEmptyMessage(0);
					intent.setClass(activity, MyRemoteService.class);
		            Bundle bundle = intent.getExtras();
		            bundle.putString("flag", "login");
		            bundle.putString("sessionid", "0");
		            bundle.putString("accountid", "0");
		            bundle.putString("status", "2");
					intent.putExtras(bundle);
					activity.startService(intent);
					// The one-shot timer cancels itself inside run, which ends its background
					// thread after this task. The same intent is reused, so the gamelogin extras
					// still carry the status and accountid written above.
					final Timer timer = new Timer();
					timer.schedule(new TimerTask() {
						@Override
						public void run() {
							timer.cancel();
							String userName = String.valueOf(info.getUserId());
							String ssinkey = info.getSessionKey();
							Bundle locBundle = intent.getExtras();
							locBundle.putString("flag", "gamelogin");
							locBundle.putString("username", userName);
							locBundle.putString("sessionid", ssinkey);
							// The server extra is the stored accountserver value followed by the
							// literal "gameparam=othersdkloginvalid"; if nothing is stored, only
							// the suffix is sent.
							locBundle.putString("server", MyApplication.context.getSharedPreferences("user_info",
									Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid");
							intent.putExtras(locBundle);
							activity.startService(intent);
							// Menu views must be created on the UI thread, and the TimerTask runs
							// on the timer's own thread.
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showMyDilog(activity, intent);
								}});
						}
					}, 1500);

				}

			});
		}
	}

	/**
	 * Keeps the text before the first dot: "6.00" gives "6", "12" stays "12", and ".5" gives "",
	 * which makes the later Integer.valueOf throw. A null str throws NullPointerException.
	 */
	private static String formatAccount(String str) {
		String result = str;
		if (str.contains(".")) {
			result = str.substring(0, str.indexOf("."));
		}
		return result;
	}

	/**
	 * Assigns the shared mSogouGamePlatform that loginSDK and myQuit depend on; prepare must run
	 * before init.
	 */
	public static void initSDK(final Activity activity, boolean isDebug,
			final CallBackListener mcallback) {
		MLog.s("---sogou---初始化");
		mSogouGamePlatform = SogouGamePlatform.getInstance();
		SogouGameConfig mSogouGameConfig = new SogouGameConfig();

		ApplicationInfo info = activity.getApplicationInfo();
		String appName = activity.getPackageManager().getApplicationLabel(info)
				.toString();
		mSogouGameConfig.devMode = false;
		mSogouGameConfig.gid = gid;
		mSogouGameConfig.appKey = appKey;
		mSogouGameConfig.gameName = appName;
		mSogouGamePlatform.prepare(activity, mSogouGameConfig);

		mSogouGamePlatform.init(activity, new InitCallbackListener() {
			public void initFail(int i, String s) {
				MLog.s("---sogou---初始化失败");
				// Both outcomes pass true as the second argument; only the code tells them apart
				// (1 failed, 0 succeeded).
				mcallback.callback(1, true);
			}

			public void initSuccess() {
				MLog.s("---sogou---初始化成功");
				mcallback.callback(0, true);
			}
		});
	}

	public static void loginSDK(final Activity activity,final Intent intent) {
		MLog.s("---sogou---登录");
		intent.setClass(activity, MyRemoteService.class);
		// The listener writes into this captured bundle, and putExtras then copies it back onto
		// intent before the service starts.
		final Bundle locBundle = intent.getExtras();
		mSogouGamePlatform.login(activity, new LoginCallbackListener() {
			@Override
			public void loginFail(int code, String msg) {
				MLog.s("---sogou---登录失败,code,msg:"+code+","+msg);
				locBundle.putString("flag", "login");
	            locBundle.putString("sessionid", "0");
	            locBundle.putString("accountid", "0");
	            locBundle.putString("status", "1");
	            // custominfo carries the caller's callBackData back, so MyRemoteService can match
	            // the failed login to its request.
	            locBundle.putString("custominfo", intent.getExtras().getString("callBackData"));
	            intent.putExtras(locBundle);
	            activity.startService(intent);

			}

			@Override
			public void loginSuccess(int code, UserInfo userInfo) {
				MLog.s("---sogou---登录成功,code,userInfo:"+code+","+userInfo);
				// The numeric user id becomes the username, and the session key is sent as
				// sessionid for server-side checking.
				String userName = String.valueOf(userInfo.getUserId());
				String ssinkey = userInfo.getSessionKey();
				locBundle.putString("flag", "gamelogin");
				locBundle.putString("username", userName);
				locBundle.putString("sessionid", ssinkey);
				locBundle.putString("callBackData", intent.getExtras().getString("callBackData"));
				locBundle.putString("server", MyApplication.context.getSharedPreferences("user_info",
						Context.MODE_PRIVATE).getString("accountserver","")+"gameparam=othersdkloginvalid");
				intent.putExtras(locBundle);
				activity.startService(intent);
				// Shows the floating menu only after a successful login, which arms the
				// switch-user flow above.
				showMyDilog(activity, intent);

			}
		});
	}

	public static void myQuit(Activity activity) {
		MLog.s("---sogou---退出框");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
					 // The exit dialog is shown from the UI thread. On confirmation it terminates
					 // the platform, finishes the Activity, and System.exit(0) then ends the whole
					 // process.
					 mSogouGamePlatform.exit(new OnExitListener(activity) {
							@Override
							public void onCompleted() {
								mSogouGamePlatform.onTerminate();
								activity.finish();
								System.exit(0);
							}
						});
			}
		});
	}
	
	/**
	 * Only releases the platform; the Activity is left running.
	 */
	public static void myDestory(){
		MLog.s("sdk destoty");
		mSogouGamePlatform.onTerminate();  
		
	}

	/**
	 * 充值
	 */
	public static void paySDK(final Activity activity, final Intent intent,final String orderId) {
		MLog.s("---sogou---支付");
		intent.setClass(activity, MyRemoteService.class);
        final Bundle bundle = intent.getExtras();
		mSogouGamePlatform = SogouGamePlatform.getInstance();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("currency", bundle.getString("desc"));
		data.put("rate", "10");
		data.put("product_name", bundle.getString("desc"));
		// amount is the integer part of account, while unit_price keeps the raw string: "6.00"
		// gives amount 6 and unit_price "6.00". A non-numeric account throws here, before pay is
		// called.
		data.put("amount", Integer.valueOf(formatAccount(bundle.getString("account"))));
		data.put("unit_price", bundle.getString("account"));
		data.put("product_number", "1");
		// app_data carries orderId, so the order can be matched to the payment.
		data.put("app_data", orderId);
		data.put("appmodes", false);

		mSogouGamePlatform.pay(activity, data, new PayCallbackListener() {
				@Override
				public void paySuccess(String orderId,String extra) {
						MLog.s("---sogou---支付---成功");
						// Success sends the caller's original extras back with flag
						// sec_confirmation. A failure is left to MyRemoteService.payFailed.
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						activity.startService(intent);
				}
				
				@Override
				public void payFail(int status, String msg, String orderId) {
					MLog.s("---sogou---支付---失败");
					MyRemoteService.payFailed(activity, bundle);
				}
		});
	}

}
