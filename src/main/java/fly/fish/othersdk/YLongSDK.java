/*
 * Adapts YLGameSDK for login, registration, account switching, payment, exit and role data, and
 * posts each result to MyRemoteService as an Intent. State is shared through static fields.
 * loginSDK saves the Activity and the user name, paySDK fills the server and player from
 * SkipActivity.userInfo, and submitExtendData reads the saved Activity and user name. A user name
 * is therefore only present in payment and role data after a login or registration callback has
 * run. The host's onActivityResult is passed through to the SDK's payment handler.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.yx19196.bean.ExtendDataInfo;
import com.yx19196.bean.OrderInfoVo;
import com.yx19196.callback.IAccountSwitchCallback;
import com.yx19196.callback.IExitDispatcherCallback;
import com.yx19196.callback.ILoginDispatcherCallback;
import com.yx19196.callback.IPaymentCallback;
import com.yx19196.callback.IRegisterDispatcherCallback;
import com.yx19196.pay.ClosePaymentCallBack;
import com.yx19196.pay.PayCallBackhandler;
import com.yx19196.utils.YLGameSDK;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class YLongSDK {
	/**
	 * Set by loginSDK and read by submitExtendData.
	 */
	private static Activity mAct;
	/**
	 * Set by the login and registration callbacks and sent as the user name in payment and role
	 * data.
	 */
	static String mUserName;
	/**
	 * Refilled from SkipActivity.userInfo on each paySDK call.
	 */
	static String serverId;
	static String playerName;

	/**
	 * Keeps only the text before the first dot, so "30.00" becomes "30".
	 */
	static String formatAccount(String account) {// 格式化金额/币的类型
		if (account.contains(".")) {
			account = account.substring(0, account.indexOf("."));
		}
		return account;
	}
	
	public static void initSDK(Activity activity, boolean isLandscape, final CallBackListener callback){
		MLog.s("---youlong---init");
		// Reports success at once; no SDK call is made here.
		callback.callback(0, true);
	}
	
	public static void loginSDK(final Activity activity,final Intent intent){
		MLog.s("---youlong---login");
		mAct = activity;
		YLGameSDK.login(activity, new ILoginDispatcherCallback() {
			@Override
			public void onFinished(Context appContext, Intent intents) {
				MLog.s("---youlong---login---callback");
				String state = intents.getStringExtra("state"); // 登录页面操作状态（取消或者登录成功）

				// An empty or missing state, or any value other than "success" and "cancel",
				// starts no service.
				if (!TextUtils.isEmpty(state)) {
					intent.setClass(activity, MyRemoteService.class);
					Bundle bundle = intent.getExtras();
					if (state.equals("success")) { // 平台登录成功
						MLog.s("---youlong---login---callback---success");
						String userName = intents.getStringExtra("userName");
						String token = intents.getStringExtra("token");
						mUserName = userName;
						bundle.putString("flag", "gamelogin");
						bundle.putString("username", userName);// 玩家id
						bundle.putString("sessionid", token);// sessionid
						bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
						String serAdd = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "");
						bundle.putString("server", serAdd + "gameparam=othersdkloginvalid");
						intent.putExtras(bundle);
						activity.startService(intent);
					} else if (state.equals("cancel")) {
						MLog.s("---youlong---login---callback---cancel");
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
						intent.putExtras(bundle);
						activity.startService(intent);
					}
				}
			}
		}, new IRegisterDispatcherCallback() {
			@Override
			public void onFinished(Context appContext, Intent intents) {
				MLog.s("---youlong---registered---callback");
				String userName = intents.getStringExtra("userName");
				String token = intents.getStringExtra("token");
				mUserName = userName;
				Intent intent = new Intent();
				intent.setClass(MyApplication.context, MyRemoteService.class);
				Bundle bd = new Bundle();
				bd.putString("flag", "gamelogin");
				bd.putString("username", userName);// 玩家id
				bd.putString("sessionid", token);// sessionid
				bd.putString("callBackData", "");
				String serAdd = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "");
				bd.putString("server", serAdd + "gameparam=othersdkloginvalid");
				intent.putExtras(bd);
				MyApplication.context.startService(intent);
			}
		}, new IAccountSwitchCallback() {
			@Override
			public void onSwitch(Context appContext, Intent intent0) {
				// Works on the Intent given to loginSDK, not on intent0, and reports status "2"
				// for the switch.
				Bundle bd = intent.getExtras();
				intent.setClass(MyApplication.context, MyRemoteService.class);
				bd.putString("flag", "login");
				bd.putString("sessionid", "0");
				bd.putString("accountid", "0");
				bd.putString("status", "2");
				bd.putString("custominfo", intent.getExtras().getString("callBackData"));
				intent.putExtras(bd);
				activity.startService(intent);
			}
		});

	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		// Hands the host Activity's result to PayCallBackhandler, so the host must call this from
		// its own onActivityResult.
		PayCallBackhandler.PayResult(requestCode, resultCode, data, activity);
	}
	
	public static void paySDK(final Activity activity, final Intent intent, final String orderid){
		MLog.s("---youlong---pay");
			MLog.s("---游龙支付-------------");
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
						// Keys are read in order, so if userInfo is not JSON or lacks a key, the
						// fields not yet read keep the values left by the previous payment, which
						// are null on the first payment.
						JSONObject jb = new JSONObject(SkipActivity.userInfo);
						serverId = jb.getString("serverId");
						playerName = jb.getString("playerName");
						
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					// Captured before the callbacks run, so the cancel and close reports use the
					// order data as it was when payment started.
					final Bundle extras = intent.getExtras();
					String desc = extras.getString("desc");
					String account = extras.getString("account");
					account = formatAccount(account);// 格式化金额/币的类型
					OrderInfoVo vo = new OrderInfoVo();
					vo.setUserName(mUserName);
					vo.setServerNum(serverId);
					vo.setPlayerName(playerName);
					vo.setAmount(account);
					vo.setExtra(orderid);
					// orderid fills both the order and the extra field.
					vo.setOrder(orderid);
					vo.setProductName(desc);
					YLGameSDK.performPay(activity, vo, new IPaymentCallback() {
						@Override
						public void onPaymentFinished(String params) {
							MLog.s("---youlong---pay---callback");
							try {
								JSONObject result = new JSONObject(params);
								String errCode = result.getString("err_code");
								// "1" means success, "0" failure and "-1" cancel. A failure is
								// reported as a cancel is.
								if ("1".equals(errCode)) {
									MLog.s("---youlong---pay---callback---success");
									// 购买成功
									intent.setClass(activity, MyRemoteService.class);
									Bundle bd = intent.getExtras();
									// On success the caller's own extras are reused and only
									// "flag" changes to "sec_confirmation".
									bd.putString("flag", "sec_confirmation");
									intent.putExtras(bd);
									activity.startService(intent);
								} else if ("0".equals(errCode)) {
									// 购买失败
									MLog.s("---youlong---pay---callback---fail");
									MyRemoteService.payFailed(activity, extras);
								} else if ("-1".equals(errCode)) {
									// 取消支付
									MLog.s("---youlong---pay---callback---cancel");
									
									// A cancel builds a fresh "pay" message with status "1",
									// copying desc, account, callBackData and merchantsOrder from
									// the saved extras.
									Intent oi = new Intent();
									oi.setClass(activity, MyRemoteService.class);
									Bundle bd = new Bundle();
									bd.putString("flag", "pay");
									bd.putString("msg", extras.getString("desc"));// msg
									bd.putString("sum", extras.getString("account"));// 价格
									bd.putString("chargetype", "pay");// 计费点
									bd.putString("custominfo", extras.getString("callBackData"));// callback_info
									bd.putString("customorderid", extras.getString("merchantsOrder"));
									bd.putString("status", "1");
									oi.putExtras(bd);
									activity.startService(oi);
								}
							} catch (JSONException e) {
								// A result that is not JSON or lacks err_code starts no service,
								// and neither does a code other than "1", "0" and "-1".
								e.printStackTrace();
							}
						}
					}, new ClosePaymentCallBack() {
						@Override
						public void onClosePay(Context arg0, String arg1) {
							
							// Closing the payment page sends the same status "1" "pay" message as
							// a cancel.
							Intent oi = new Intent();
							oi.setClass(activity, MyRemoteService.class);
							Bundle bd = new Bundle();
							bd.putString("flag", "pay");
							bd.putString("msg", extras.getString("desc"));// msg
							bd.putString("sum", extras.getString("account"));// 价格
							bd.putString("chargetype", "pay");// 计费点
							bd.putString("custominfo", extras.getString("callBackData"));// callback_info
							bd.putString("customorderid", extras.getString("merchantsOrder"));
							bd.putString("status", "1");
							oi.putExtras(bd);
							activity.startService(oi);
						}
					});
				}
			});
	}

	public static void quit(Activity act) {
		MLog.s("---youlong---quit");
		YLGameSDK.exit(act, new IExitDispatcherCallback() {
			@Override
			public void onExit(Context appContext, Intent intent) {
				String exit = intent.getStringExtra("exit");
				// Only logs the "exit" extra; this callback does not finish the Activity.
				Log.i("退出结果", exit);
			}
		});
	}
	
	public static void submitExtendData(String userInfo) {
		// sceneValue starts as null, so a failed parse leaves it unequal to "1".
		String serverId = "", playerId = "", playerName = "", sceneValue = null;
		try {
			JSONObject jsonObj = new JSONObject(userInfo);
			// A missing key throws before the later keys are read, so JSON without playerName
			// leaves sceneValue null and nothing is submitted.
			serverId = jsonObj.getString("serverId");
			playerId = jsonObj.getString("playerId");
			playerName = jsonObj.getString("playerName");
			sceneValue = jsonObj.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Only scene "1" is submitted; any other scene value is ignored.
		if ("1".equals(sceneValue)) {
			ExtendDataInfo dataInfo = new ExtendDataInfo();
			dataInfo.setUsername(mUserName);
			dataInfo.setRoleId(playerId);
			dataInfo.setRoleName(playerName);
			dataInfo.setServerNum(serverId);
			
			// The build time sent is the current clock in milliseconds at the moment of
			// submission.
			dataInfo.setRoleBuildTime(System.currentTimeMillis()+"");
			YLGameSDK.submitExtendData(mAct, dataInfo);
		}
	}

}
