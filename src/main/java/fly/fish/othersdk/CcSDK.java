/*
 * Wraps the CCPaySdk singleton for init, login, payment and stats, and turns each SDK result into
 * an Intent started on MyRemoteService. Login and logout results carry a "flag" of "login" or
 * "gamelogin" plus a "status" code, and pay results use "sec_confirmation" or
 * MyRemoteService.payFailed. initSDK must run before loginSDK or paySDK so that CCPaySdk is
 * initialised. onResume and onPause forward Activity lifecycle events to the SDK's stats module.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lion.ccpay.CCPaySdk;
import com.lion.ccpay.login.LoginListener;
import com.lion.ccpay.pay.PayListener;
import com.lion.ccpay.pay.vo.PayResult;
import com.lion.ccpay.user.vo.LoginResult;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class CcSDK {

	/**
	 * Reports a logout: username and sessionid are "0" and status "2". It builds a fresh Intent,
	 * so no caller data such as callBackData is carried along.
	 */
	public static void MyLou(Context context){

		MLog.s("---注销---");
		Intent intent = new Intent();
		intent.setClass(context, MyRemoteService.class);
		Bundle extras = new Bundle();
		extras.putString("flag","login");
		extras.putString("username","0");
		extras.putString("sessionid","0");
		extras.putString("status", "2");//1：失败  2：注销
		intent.putExtras(extras);
		context.startService(intent);
	}

	public static void initSDK(Activity activity) {
		MLog.s("---init CcSDK---");

		CCPaySdk.getInstance().init(activity);
	}

	public static void loginSDK(final Activity activity, final Intent intent) {
		MLog.s("---login CcSDK---");

		// Retargets the caller's own Intent, so whichever callback branch runs starts
		// MyRemoteService with the caller's existing extras plus the keys added below.
		intent.setClass(activity, MyRemoteService.class); // 设置登陆到java

		// The SDK login call is posted to the UI thread, so loginSDK may be called from any
		// thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				CCPaySdk.getInstance().login(activity,new LoginListener() {
					@Override
					public void onComplete(LoginResult result) {
						// A null result counts as a failure, like an unsuccessful one.
						if(result!=null&&result.isSuccess){
							MLog.s("---login CcSDK---Success---"+result.toString());

							String username= result.userId+"";
							// An empty session id is sent; only the userId is passed on, for the
							// server check named in "server".
							String sessionid="";

							// getExtras returns a copy, so the keys written here reach the service
							// only through the putExtras call that follows; it also assumes the
							// intent already carries extras.
							Bundle extras = intent.getExtras();
							extras.putString("flag", "gamelogin");
							extras.putString("username", username);
							extras.putString("sessionid", sessionid);
							extras.putString(
									"custominfo",
									intent.getExtras()
											.getString("callBackData"));
							String url = MyApplication.context
									.getSharedPreferences("user_info",
											Context.MODE_PRIVATE)
									.getString("accountserver", "");
							String serverUrl = url + "gameparam=othersdkloginvalid";
							extras.putString("server", serverUrl);
							intent.putExtras(extras);
							activity.startService(intent);
						}else {
							MLog.s("---login CcSDK---Fail---"+result);
							// Failure reuses the caller's extras but overwrites flag, username,
							// sessionid and status, with status "1" meaning failure.
							Bundle extras = intent.getExtras();
							extras.putString("flag", "login");
							extras.putString("username", "0");
							extras.putString("sessionid", "0");
							extras.putString("status", "1");
							intent.putExtras(extras);
							activity.startService(intent);
						}
					}
				});
			}
		});

	}

	public static void paySDK(final Activity activity, final Intent intent,
			String productid, String data) {
		MLog.s("---pay CcSDK---data1:" + data);

		// The SDK takes data before productid, the reverse of this method's parameter order.
		CCPaySdk.getInstance().pay(activity,data,productid,new PayListener() {
			@Override
			public void onComplete(PayResult Result) {
				if ("0000".equals(Result.statusCode)) {
					MLog.s("---pay CcSDK---支付成功");
					intent.setClass(activity, MyRemoteService.class);
					// A new Bundle holding only the flag is merged into the intent's existing
					// extras by putExtras, so the original pay fields still reach the service.
					Bundle extras = new Bundle();
					extras.putString("flag", "sec_confirmation");
					intent.putExtras(extras);
					activity.startService(intent);
				} else if ("0001".endsWith(Result.statusCode)) {
					MLog.s("---pay CcSDK---支付正在处理中...");
				} else if ("0002".equals(Result.statusCode)) {
					MLog.s("---pay CcSDK---支付失败");
					// Failure and cancel ("0002" and "0003") are both reported through payFailed
					// with the caller's original extras.
					MyRemoteService.payFailed(activity, intent.getExtras());
				} else if ("0003".equals(Result.statusCode)) {
					MLog.s("---pay CcSDK---取消支付");
					MyRemoteService.payFailed(activity, intent.getExtras());
				}
			}
		});

	}
	
	public static void onResume(Activity activity) {
		 CCPaySdk.Stats.onResume(activity);
	}
	
	public static void onPause(Activity activity) {
		 CCPaySdk.Stats.onPause(activity);  
	 }


}
