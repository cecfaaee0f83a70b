/*
 * Wraps OperateCenter for initialization, login, payment and quitting, and relays each result to
 * MyRemoteService as an Intent keyed by "flag". initSDK configures and initializes the shared
 * static center and registers the init, account-switch and logout callbacks. loginSdk and
 * myDestory use center without fetching it, so initSDK must run before them. After the first
 * successful login, isMyLogin makes account switches inside the user center re-run the login
 * hand-off.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.User;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.util.Timer;
import java.util.TimerTask;

public class M4399SDK {
	/**
	 * Passed as the game key to the config builder.
	 */
	private static String appKey = "110356";

	/**
	 * Only a successful loginSdk sets this, and nothing in this class clears it; until then,
	 * account switches are ignored.
	 */
	static boolean isMyLogin;// 是否为游戏内部登录流程
	/**
	 * Drops everything from the first dot onward without rounding: "6.00" becomes "6", "6.99"
	 * becomes "6", and "12" is returned unchanged.
	 */
	private static String formatAccount(String str) {
        if (str.contains(".")) {
            str = str.substring(0, str.indexOf("."));
            System.out.println("************"+str);
        } 
        return str;
    }

	@SuppressWarnings({   "static-access" })
	public static void initSDK(final Activity activity,boolean isLands,final CallBackListener callBackListener) {
		MLog.s("sdk初始化");

		center = OperateCenter.getInstance();
		MLog.a("M4399SDK", "getVersion---------->"+OperateCenter.getVersion());
		// Orientation is 0 when isLands is true and 1 otherwise.
		OperateCenterConfig config = new OperateCenterConfig.Builder(activity)
				.setGameKey(appKey)
				.setDebugEnabled(false)
				.setOrientation(isLands?0:1)
		        .setSupportExcess(false)
				.setPopLogoStyle(OperateCenterConfig.PopLogoStyle.POPLOGOSTYLE_ONE)
		        .setPopWinPosition(OperateCenterConfig.PopWinPosition.POS_LEFT)
				.build();
		center.setConfig(config);

		center.init(activity, new OperateCenter.OnInitGloabListener() {

			// 初始化回调
			@Override
			public void onInitFinished(boolean isInit, User user) {
				MLog.s("初始化回调");
				MLog.s("isInit:" + isInit);
				// The caller is told of success whatever isInit holds.
				callBackListener.callback(0, true);
			}

			// 个人中心里切换帐号的回调。
			@Override
			public void onSwitchUserAccountFinished(final User user) {
				MLog.s("个人中心里切换帐号的回调");

				if (isMyLogin) {
					// First reports a logout, then after 1500 ms on the Timer's own thread reuses
					// the same Intent for a gamelogin. putExtras merges, so the second start still
					// carries status "2" and accountid "0" from the first bundle.
					final Intent intent = new Intent();
					intent.setClass(activity, MyRemoteService.class);
					Bundle extras = new Bundle();
					extras.putString("flag", "login");
					extras.putString("sessionid", "0");
					extras.putString("accountid", "0");
					extras.putString("status", "2");
					intent.putExtras(extras);
					activity.startService(intent);
					
					new Timer().schedule(new TimerTask() {
						
						@Override
						public void run() {
							String userName = user.getName();// 帐户
							String session = user.getState();// session
							MLog.s("-----qie huan zhang hao uid,sessionid:" + userName + "," + session);
							Bundle extras = new Bundle();
							extras.putString("flag", "gamelogin");
							extras.putString("username", userName);
							extras.putString("sessionid", session);
							extras.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
							intent.putExtras(extras);
							activity.startService(intent);
						}
					}, 1500);

				}
			}

			// 当前用户注销回调。
			@Override
			public void onUserAccountLogout(boolean isSuccess, int code) {
				MLog.s("注销帐号的回调");
				Intent i = new Intent();
				i.setClass(activity, MyRemoteService.class);
				Bundle bl = new Bundle();
				bl.putString("flag", "login");
				bl.putString("sessionid", "0");
				bl.putString("accountid", "0");
				bl.putString("status", "2");
				i.putExtras(bl);
				activity.startService(i);
			}
		});
	}

	/**
	 * Shared instance, set by initSDK, myQuit and paySdk.
	 */
	@SuppressWarnings("deprecation")
	static OperateCenter center;
	@SuppressWarnings("static-access")
	public static void loginSdk(final Activity activity, final Intent intent) {
		MLog.s("4399sdk的登录");
		MLog.s("---4399---SDKVersion---"+OperateCenter.getVersion());
		center.login(activity, new OperateCenter.OnLoginFinishedListener() {
			@Override
			public void onLoginFinished(boolean isSuccessed, int resultCode, User user) {
				MLog.s("登录回调" + isSuccessed + "," + resultCode);
				// 登录后相应的处理回调
				if (isSuccessed) {
					MLog.s("登录成功");
					isMyLogin = true;
					// On success, the caller's Intent and extras are reused and the user's state
					// is sent as the session; on failure, flag "login" goes out with status "1".
					intent.setClass(activity, MyRemoteService.class);
					String userName = user.getName();// 帐户
					String uid = user.getUid();
					String nick = user.getNick();// 用户昵称
					String state = user.getState();
					MLog.s("userName,session,nick,state:" + userName + "," + uid + "," + nick + "," + state);
					Bundle extras = intent.getExtras();
					extras.putString("flag", "gamelogin");
					extras.putString("username", userName);
					extras.putString("sessionid", state);
					extras.putString("callBackData", intent.getExtras().getString("callBackData"));
					extras.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
					intent.putExtras(extras);
					activity.startService(intent);
				} else {
					MLog.s("登录失败");
					intent.setClass(activity, MyRemoteService.class);
					Bundle extras = intent.getExtras();
					extras.putString("flag", "login");
					extras.putString("sessionid", "0");
					extras.putString("accountid", "0");
					extras.putString("status", "1");
					intent.putExtras(extras);
					activity.startService(intent);
				}
			}
		});

	}

	/**
	 * Requires center to be set already.
	 */
	public static void myDestory() {
		System.out.println("sdk destory");
		center.destroy();
	}

	@SuppressWarnings("static-access")
	public static void myQuit(final Activity activity) {
		MLog.s("退出");
		// Re-fetches the instance and shows the quit prompt on the UI thread; only a confirmed
		// quit destroys the SDK, finishes the activity and exits the process.
		center = OperateCenter.getInstance();
		if (activity != null && center != null) {
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					center.shouldQuitGame(activity, new OperateCenter.OnQuitGameListener() {

						@Override
						public void onQuitGame(boolean isQuit) {
							if (isQuit) {
								myDestory();
								activity.finish();
								System.exit(0);
							}
						}
					});
				}
			});

		}
	}

	public static void paySdk(final Activity activity, final Intent intent, final String uuid) {
		MLog.s("4399sdk的支付");
		Bundle extras = intent.getExtras();
		// "account" must be a decimal number string: "6.00" is cut to "6" and charged as 6, while
		// a non-numeric value makes parseInt throw before recharge starts.
		int money = Integer.parseInt(formatAccount(extras.getString("account")));
		String desp = extras.getString("desc");
		center = OperateCenter.getInstance();
		center.recharge(activity, money, uuid, desp, new OperateCenter.OnRechargeFinishedListener() {

			@Override
			public void onRechargeFinished(boolean isSuccessed,int resultCode, String result) {

				if (isSuccessed) {
					MLog.s("充值成功");
					// Only the flag goes into this new bundle; putExtras merges it into the
					// Intent's existing extras, so the original pay data still reaches the
					// service.
					Bundle extras = new Bundle();
					intent.setClass(activity, MyRemoteService.class);
					extras.putString("flag", "sec_confirmation");
					intent.putExtras(extras);
					activity.startService(intent);
				} else {
					MLog.s("充值失败");
					// A failure is reported on a fresh Intent with status "1", with desc, account,
					// callBackData and merchantsOrder copied into msg, sum, custominfo and
					// customorderid.
					Intent i = new Intent();
					i.setClass(activity, MyRemoteService.class);
					Bundle bl = new Bundle();
					bl.putString("flag", "pay");
					bl.putString("msg", intent.getExtras().getString("desc"));
					bl.putString("sum", intent.getExtras().getString("account"));
					bl.putString("chargetype", "pay");
					bl.putString("custominfo", intent.getExtras().getString("callBackData"));
					bl.putString("customorderid",intent.getExtras().getString("merchantsOrder"));
					bl.putString("status", "1");
					i.putExtras(bl);
					activity.startService(i);
				}

			}
		});
	}

}
