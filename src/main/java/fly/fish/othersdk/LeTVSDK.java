/*
 * Bridges the game to LetvSDK and reports outcomes by starting MyRemoteService with Intent extras.
 * initSDK must run first, since it is the only place letvSDK is set and every other method
 * dereferences it. loginSDK stores the Letv user id and access token in static fields that paySDK
 * copies into the LePayInfo, so a pay made before a successful login sends nulls. onPause and
 * onResume forward to the SDK only when the activity is at the top of its task.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.letv.lepaysdk.smart.LePayInfo;
import com.letv.letvsdk.LetvSDK;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.util.HashMap;

public class LeTVSDK {
	static LetvSDK letvSDK;
	private static String letv_uid;
	private static String access_token;
	/**
	 * This runs when the class loads, so MyApplication.context must already be set. A null context
	 * here fails class initialisation, and every later use of LeTVSDK fails with it.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);

	/**
	 * Cancelling does nothing; confirming finishes the activity and then System.exit(0) ends the
	 * process, so lifecycle callbacks that finish() would schedule are not guaranteed to run.
	 */
	public static void exit(final Activity act) {
		letvSDK.exit(act, new LetvSDK.ExitCallback() {
			@Override
			public void onSdkExitConfirmed() {
				act.finish();
				System.exit(0);
			}

			@Override
			public void onSdkExitCanceled() {
			}
		});
	}

	public static void initSDK(Activity act, boolean orientation,
			final CallBackListener callback) {
		// letvSDK holds the value init returns, so it is set once init returns, independent of
		// when the callback arrives.
		letvSDK = LetvSDK.init(act, new LetvSDK.InitCallback() {
			@Override
			public void onSdkInitResult(String level, String msg) {
				MLog.a("LeTVSDK", "status:" + level);
				// level is only logged; callback always receives (0, true), whatever level
				// reports.
				callback.callback(0, true);
			}
		});
	}

	/**
	 * Matches by substring, so a top activity named MainActivity2 in the same package still
	 * matches MainActivity; get(0) throws IndexOutOfBoundsException if no running task comes back.
	 */
	private static boolean isTopAct(Activity act) {
		ActivityManager manager = (ActivityManager) act
				.getSystemService(Context.ACTIVITY_SERVICE);
		ComponentName cn = manager.getRunningTasks(1).get(0).topActivity;

		return cn.getClassName().contains(act.getClass().getName());
	}

	public static void loginSDK(final Activity act, final Intent intent) {
		final Bundle bundle = intent.getExtras();
		letvSDK.login(act, new LetvSDK.LoginCallback() {
			@Override
			public void onLoginResult(final HashMap<String, Object> userInfo) {
				// A null userInfo sends the same failure payload as onLoginQuit: a new intent with
				// flag login, zero session and account ids, status 1, and the caller's
				// callBackData as custominfo.
				if (userInfo == null) {
					Intent tmp_data = new Intent();
					tmp_data.setClass(act, MyRemoteService.class);
					Bundle bData = new Bundle();
					bData.putString("flag", "login");
					bData.putString("sessionid", "0");
					bData.putString("accountid", "0");
					bData.putString("status", "1");
					bData.putString("custominfo",
							intent.getExtras().getString("callBackData"));
					tmp_data.putExtras(bData);
					act.startService(tmp_data);
				} else {
					access_token = (String) userInfo.get("access_token");
					letv_uid = (String) userInfo.get("letv_uid");
					bundle.putString("flag", "gamelogin");
					bundle.putString("callBackData",
							intent.getExtras().getString("callBackData"));
					bundle.putString("username", letv_uid);
					bundle.putString("sessionid", access_token);
					// The stored accountserver has gameparam=othersdkloginvalid appended directly,
					// so "S?" gives "S?gameparam=othersdkloginvalid"; any separator must already
					// be part of the stored string.
					bundle.putString("server", sharedPreferences.getString(
							"accountserver", "")
							+ "gameparam=othersdkloginvalid");
					// putExtras merges these fields into the caller's own intent, which is then
					// retargeted at the service, so the extras it arrived with are sent along.
					intent.putExtras(bundle);
					intent.setClass(act, MyRemoteService.class);
					act.startService(intent);
				}
			}

			@Override
			public void onLoginQuit() {
				Intent tmp_data = new Intent();
				tmp_data.setClass(act, MyRemoteService.class);
				Bundle bData = new Bundle();
				bData.putString("flag", "login");
				bData.putString("sessionid", "0");
				bData.putString("accountid", "0");
				bData.putString("status", "1");
				bData.putString("custominfo",
						intent.getExtras().getString("callBackData"));
				tmp_data.putExtras(bData);
				act.startService(tmp_data);
			}

		}, true);
	}

	public static void onPause(Activity act) {
		if (isTopAct(act)) {
			letvSDK.pause(act);
		}
	}

	public static void onResume(final Activity act) {
		// The no-argument Handler binds to the calling thread's Looper, so onResume must be called
		// from a Looper thread such as the main thread. The top-of-task check runs 1500 ms later
		// and skips resume if another activity is in front by then.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (isTopAct(act)) {
					letvSDK.resume(act);
				}
			}
		}, 1500);

	}

	public static void paySDK(final Activity activity, final Intent intent, String clientOrder, String url) {
		final Bundle bundle = intent.getExtras();
		final String price = bundle.getString("account");
		final LePayInfo pay_info = new LePayInfo();
		pay_info.setLetv_user_access_token(access_token);
		pay_info.setLetv_user_id(letv_uid);
		pay_info.setNotify_url(url);
		pay_info.setCooperator_order_no(clientOrder);
		pay_info.setPrice(price);
		pay_info.setProduct_name(bundle.getString("desc"));
		pay_info.setProduct_desc(bundle.getString("desc"));
		// These four values are fixed for every order; only the token, user id, price, names,
		// order number and notify URL vary.
		pay_info.setPay_expire("21600");
		pay_info.setProduct_id("1");
		pay_info.setCurrency("RMB");
		pay_info.setProduct_urls("nothing");
		pay_info.setExtro_info(clientOrder);
		// The LePayInfo is built on the calling thread, but pay itself runs on the UI thread.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				letvSDK.pay(activity, pay_info, new LetvSDK.PayCallback() {

					@Override
					public void onPayResult(String result, String errorMessage) {
						// Only the exact string success counts; the caller's intent then goes to
						// the service with its original extras plus flag sec_confirmation.
						if ("success".equals(result)) {
							intent.setClass(activity, MyRemoteService.class);
							bundle.putString("flag", "sec_confirmation");
							intent.putExtras(bundle);
							activity.startService(intent);
						} else {
							MLog.a("LeTVSDK", "errorMessage----------------->"
									+ errorMessage);
							// 付费失败
							Intent tmp_data1 = new Intent();
							tmp_data1.setClass(activity,
									MyRemoteService.class);
							Bundle bData1 = new Bundle();
							// Any other result sends a new pay payload in which desc becomes msg,
							// account becomes sum, callBackData becomes custominfo and
							// merchantsOrder becomes customorderid, with status 1.
							bData1.putString("flag", "pay");
							bData1.putString("msg", bundle.getString("desc"));
							bData1.putString("sum", bundle.getString("account"));
							bData1.putString("chargetype", "pay");
							bData1.putString("custominfo",
									bundle.getString("callBackData"));
							bData1.putString("customorderid",
									bundle.getString("merchantsOrder"));
							bData1.putString("status", "1");
							tmp_data1.putExtras(bData1);
							activity.startService(tmp_data1);
						}
					}
				});
			}
		});
	}
}
