/*
 * Connects the host to the Youku game SDK for crash reporting, init, login, payment and quit. Each
 * SDK callback is turned into an Intent for MyRemoteService. Login and quit are posted to the UI
 * thread before the SDK is called. A successful login also opens the floating window, whose
 * account-switch callback logs out and reports a status "2" login so the host can sign in again.
 * Payment scales the amount by 100 before handing it to the SDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.youku.gamesdk.act.YKCallBack;
import com.youku.gamesdk.act.YKCallBackWithContext;
import com.youku.gamesdk.act.YKInit;
import com.youku.gamesdk.act.YKPlatform;
import com.youku.gamesdk.data.Bean;
import com.youku.gamesdk.data.YKGameUser;
import com.youku.gamesdk.data.YKPayBean;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class YKSDK {

	/**
	 * 必须传递异常对象
	 * 
	 * @param e
	 */
	public static void exception(Exception e) {
		MLog.s("---优酷sdk---崩溃统计接口");
		YKPlatform.exceptionYKStatis(e);
	}

	public static void initSDK(final Activity activity, boolean isLandscape, final CallBackListener mcallback) {
		MLog.s("sdk初始化!");
		YKInit ykInit = new YKInit(activity);
		ykInit.init(new YKCallBack() {
			// init回调函数
			@Override
			public void onSuccess(Bean b) {
				MLog.s("youkugame callback init success");
				// Success reports code 0 and onFailed below reports 1, both with the same second
				// argument, so only the code tells them apart.
				mcallback.callback(0, true);
			}

			// init回调函数
			@Override
			public void onFailed(String s) {
				MLog.s("youkugame callback initfaild"+s);
				mcallback.callback(1, true);
			}

		});

	}

	public static void loginSDK(final Activity activity, final Intent intent) {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				YKPlatform.autoLogin(new YKCallBack() {
					// sdk 调用登陆回调函数
					@Override
					public void onSuccess(Bean b) {
						MLog.s("登录成功" + YKPlatform.getSDKVersion());
						intent.setClass(activity, MyRemoteService.class);
						// The cast relies on autoLogin passing a YKGameUser on success; its
						// session and user name go to the server check at accountserver plus
						// "gameparam=othersdkloginvalid".
						YKGameUser user = (YKGameUser) b;
						String session = user.getSession();
						String gameuid = user.getUserName();
						Bundle bd = intent.getExtras();
						bd.putString("flag", "gamelogin");
						bd.putString("username", gameuid);// 玩家id
						bd.putString("sessionid", session);// sessionid
						String serAdd = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "");
						bd.putString("server", serAdd + "gameparam=othersdkloginvalid");
						intent.putExtras(bd);
						activity.startService(intent);

						// 开启悬浮窗
						YKPlatform.startYKFloat(activity, new YKCallBackWithContext() {
							@Override
							public void callback(Context paramContext) {
								// 切换账号的回调接口
								MLog.s("切换帐号");
								YKPlatform.logout(activity);
								intent.setClass(activity, MyRemoteService.class);
								Bundle bd = intent.getExtras();
								bd.putString("flag", "login");
								bd.putString("sessionid", "0");
								bd.putString("accountid", "0");
								// Status "2" marks an account switch, while the login failure path
								// below uses "1".
								bd.putString("status", "2");
								intent.putExtras(bd);
								activity.startService(intent);

							}
						});
					}

					@Override
					public void onFailed(String s) {
						System.out.println("登录失败,失败的原因是:" + s);
						intent.setClass(activity, MyRemoteService.class);
						Bundle bd = intent.getExtras();
						bd.putString("flag", "login");
						bd.putString("sessionid", "0");
						bd.putString("accountid", "0");
						bd.putString("status", "1");
						// Unlike the success path, failure copies the caller's callBackData into
						// custominfo.
						bd.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(bd);
						activity.startService(intent);
					}
				}, activity);
			}
		});
	}

	public static void myquit(final Activity activity) {
		System.out.println("myquit");
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				YKPlatform.quit(activity, new YKCallBack() {

					@Override
					public void onFailed(String msg) {
						System.out.println("sdk退出框调用失败:" + msg);
					}

					@Override
					public void onSuccess(Bean arg0) {
						System.out.println("sdk退出框调用成功");
						// The float is closed before the Activity finishes and the process ends
						// with System.exit(0); if the quit dialog fails, only a log line is
						// written.
						YKPlatform.closeYKFloat(activity);
						activity.finish();
						System.exit(0);
					}
				});

			}
		});
	}

	public static void paySDK(final Activity mActivity, final Intent mIntent, String merchantsOrder, String productId) {

		Bundle bd = mIntent.getExtras();
		// 金额乘以100
		int account = 0;
		try {
			// Only a whole-number string parses, so "6" becomes 600, while "6.5" or a null account
			// throw NumberFormatException.
			account = Integer.parseInt(bd.getString("account")) * 100;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// A price that is not a whole number fails (status "1") instead of going out as 0.
			MyRemoteService.payFailed(mActivity, bd);
			return;
		}
		String desc = bd.getString("desc");
		
		YKPayBean ykPayBean = new YKPayBean();
		ykPayBean.setAmount(account + "");
		ykPayBean.setAppOrderId(merchantsOrder);
		// productId goes out as the notify URI, the product id is fixed at "0", and merchantsOrder
		// fills both the order id and AppExt1.
		ykPayBean.setNotifyUri(productId);
		ykPayBean.setProductId("0");
		ykPayBean.setProductName(desc);
		ykPayBean.setAppExt1(merchantsOrder);

		YKPlatform.doPay(mActivity, ykPayBean, new YKCallBack() {
			@Override
			public void onSuccess(Bean b) {
				// This Bundle holds only "flag" and is merged into the Intent's existing extras,
				// so the order data still reaches the service.
				Bundle bd = new Bundle();
				mIntent.setClass(mActivity, MyRemoteService.class);
				bd.putString("flag", "sec_confirmation");
				mIntent.putExtras(bd);
				mActivity.startService(mIntent);
			}

			@Override
			public void onFailed(String msg) {
				System.out.println("支付失败，失败的原因是:" + msg);
				// Reports with bd, the extras read before doPay was called.
				MyRemoteService.payFailed(mActivity, bd);
			}
		});
	}

}
