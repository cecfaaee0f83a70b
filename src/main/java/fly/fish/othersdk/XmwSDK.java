/*
 * Bridges the host's login, payment and exit requests to XmwMatrix and turns each result into an
 * Intent sent to MyRemoteService with startService. initSDK stores the orientation that loginSDK
 * later passes to the login screen. loginSDK stores the Activity that xmw_settoken needs, so the
 * expected order is init, then login, then token submission or payment. Each reported outcome is
 * told apart by the "flag" extra written into the caller's Intent.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xmwsdk.control.XmwMatrix;
import com.xmwsdk.inface.XmwIDispatcherCallback;
import com.xmwsdk.model.PayInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class XmwSDK {
	private static boolean mIsLandsape;
	private static Activity mAct;

	/**
	 * Keeps only the text before the first dot, so "12.50" becomes "12" and "6" stays "6"; a null
	 * account throws here.
	 */
	private static String formatAccount(String account) {// 格式化金额/币的类型
		if (account.contains(".")) {
			account = account.substring(0, account.indexOf("."));
			System.out.println("----->>" + account);
		}
		return account;
	}

	/**
	 * 取正在运行的包名
	 * 
	 * @param act
	 * @return
	 */
	private static String getActivityPackage(Activity act) {
		ActivityManager mActivityManager = (ActivityManager) act.getSystemService("activity");
		ActivityManager.RunningTaskInfo runningTaskInfo = mActivityManager.getRunningTasks(1).get(0);
		String className = runningTaskInfo.topActivity.getClassName();
		String packageName = className.substring(0, className.lastIndexOf("."));
		return packageName;
	}

	public static void initSDK(Activity act, boolean landscape, CallBackListener callback) {
		MLog.s("---XMWSDK 初始化---");
		// Kept static so loginSDK can read it; if initSDK was never called it stays false and
		// login opens in portrait.
		mIsLandsape = landscape;
		XmwMatrix.initxmw(act, act.getPackageName());
		// Success is reported as soon as initxmw returns; no SDK callback is awaited.
		callback.callback(0, true);
	}

	public static void loginSDK(final Activity act, final Intent intent) {
		MLog.s("---XMWSDK 登录---");
		// xmw_settoken reads this field, so it stays null until loginSDK has run.
		mAct = act;
		intent.setClass(act, MyRemoteService.class);
		XmwMatrix.invokeLogin(act, new XmwIDispatcherCallback() {
			@Override
			public void onFinished(int error_code, String data) {
				MLog.s("-----<><><><><><><><>-----error_code,data:" + error_code + "," + data);
				// Code 99 sends the same message as the failure paths below: flag "login" with
				// zeroed session and account and status "1".
				if (error_code == 99) {// 用户中心取消登录
					MLog.s("---XMWSDK 登录---取消");
					Bundle bd = intent.getExtras();
					bd.putString("flag", "login");
					bd.putString("sessionid", "0");
					bd.putString("accountid", "0");
					bd.putString("status", "1");
					intent.putExtras(bd);
					act.startService(intent);
					return;
				}
				try {
					
					JSONObject jobback = new JSONObject(data);
					String authorization_code = jobback.optString("authorization_code", "");// 授权码
					

					// Any code other than 99 is judged only by the JSON body: a non-empty
					// authorization_code counts as success and is forwarded as the session id, for
					// the server at accountserver plus "gameparam=othersdkloginvalid" to check.
					if (!"".equalsIgnoreCase(authorization_code)) {
						MLog.s("---XMWSDK 登录---成功----------");
						
						Bundle bd = intent.getExtras();
						bd.putString("flag", "gamelogin");
						bd.putString("username", "");
						bd.putString("sessionid", authorization_code);// sessionid
						bd.putString("callBackData", intent.getExtras().getString("callBackData"));
						String serAdd = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "");
						bd.putString("server", serAdd + "gameparam=othersdkloginvalid");
						intent.putExtras(bd);
						act.startService(intent);
					} else {
						MLog.s("---XMWSDK 登录---失败");
						Bundle bd = intent.getExtras();
						bd.putString("flag", "login");
						bd.putString("sessionid", "0");
						bd.putString("accountid", "0");
						bd.putString("status", "1");
						intent.putExtras(bd);
						act.startService(intent);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Bundle bd = intent.getExtras();
					bd.putString("flag", "login");
					bd.putString("sessionid", "0");
					bd.putString("accountid", "0");
					bd.putString("status", "1");
					intent.putExtras(bd);
					act.startService(intent);
				}
			}
		}, mIsLandsape);// mIsLandsape为true时为横屏启动,为false为竖屏
	}

	public static void myExit(Activity act) {
		XmwMatrix.exitXMW(act);
	}

	public static void paySDK(final Activity act, final Intent intent, String productName, String productId, String orderNo, String roleId) {
		MLog.s("---XMWSDK 支付---");
		Bundle bd = intent.getExtras();
		String account = bd.getString("account");
		account = formatAccount(account);// 格式化金额
		String desc = bd.getString("desc");
		PayInfo payInfo = new PayInfo();
		payInfo.setPurchase_serial(productId);// 产品编号
		payInfo.setAmount(account);// 充值金额
		payInfo.setApp_subject(desc);// 订单简述
		payInfo.setApp_description(desc);// 订单描述
		payInfo.setApp_order_id(orderNo);// 开发者自己的订单id
		payInfo.setApp_user_id(roleId);// 游戏玩家用户id
		XmwMatrix.invokePay(act, new XmwIDispatcherCallback() {
			@Override
			public void onFinished(int ret, String msg) {
				if (ret == 0) {
					MLog.s("---XMWSDK 支付---成功");
					// Intent.putExtras merges this Bundle into the extras already on the Intent,
					// so the order data stays and only "flag" is replaced.
					Bundle bd = new Bundle();
					intent.setClass(act, MyRemoteService.class);
					bd.putString("flag", "sec_confirmation");
					intent.putExtras(bd);
					act.startService(intent);
				} else if (ret == 99) {// 返回值99:用户取消充值
					MLog.s("---XMWSDK 支付---失败或取消");
					MyRemoteService.payFailed(act, intent.getExtras());
				}
			}
		}, payInfo);
	}

	// 提交授权码
	public static void xmw_settoken(String authorization_code) {
		// Uses the Activity saved by the most recent loginSDK call.
		XmwMatrix.xmw_settoken(mAct, authorization_code);
	}

}
