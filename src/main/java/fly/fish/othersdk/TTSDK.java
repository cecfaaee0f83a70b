/*
 * Connects the TT game SDK to MyRemoteService, turning each SDK result into Intent extras and a
 * startService call. initSDK configures cpId and gameid, reports 0 or 1 to the CallBackListener,
 * and registers a logout listener that, only while logged in, sends a status "2" login notice
 * through MyApplication.context. The shared isLogin flag is set by loginSDK and cleared by that
 * listener or a failed login. It gates the float button in onPause and onResume. submitData stores
 * the role's serverId in serverid, which a later paySDK sends with the order.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yiyou.gamesdk.container.TTGameSDK;
import com.yiyou.gamesdk.outer.IOperateCallback;
import com.yiyou.gamesdk.outer.model.GameParamInfo;
import com.yiyou.gamesdk.outer.model.OrderInfo;
import com.yiyou.gamesdk.outer.model.PaymentInfo;
import com.yiyou.gamesdk.outer.util.Log;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TTSDK {
	/**
	 * Set only by a successful login. Once it is false, a further logout event sends nothing and
	 * onResume creates no float button.
	 */
	private static boolean isLogin = false;
	private static String cpId = "YOUR_CP_ID";// cpid
	private static int gameid = 0;// gameid
	/**
	 * Stays "" until submitData parses a serverId, so an order placed earlier carries an empty
	 * server id.
	 */
	private static String serverid = "";

	public static void exit(final Activity act) {
		TTGameSDK.defaultSDK().exitSDK(act, new IOperateCallback<String>() {
			@Override
			public void onResult(int code, String info) {
				// Only code 0 finishes the Activity and ends the process; any other code leaves
				// the game running.
				if (code == 0) {// 关闭游戏
					act.finish();
					System.exit(0);
				}
			}
		});
	}

	public static void initSDK(Activity activity, boolean isDebug,
			final CallBackListener callback) {
		GameParamInfo gameParamInfo = new GameParamInfo();
		gameParamInfo.setCpId(cpId);
		gameParamInfo.setGameId(gameid);
		// Passes 2 when isDebug is set and 1 otherwise; the init result is reported as 0 for code
		// 0 and 1 for anything else.
		TTGameSDK.defaultSDK().initSDK(activity, isDebug ? 2
				: 1, Log.LogLevel.Verbose, false, gameParamInfo,
				new IOperateCallback<String>() {
					public void onResult(int code, String info) {
						System.out
								.println("-----------------initSDK-------------------onResult");
						if (code == 0) {
							callback.callback(0, true);
						} else {
							callback.callback(1, true);
						}
					}
				});

		TTGameSDK.defaultSDK().setLogoutNotifyListener(
				new IOperateCallback<String>() {
					@Override
					public void onResult(int code, String info) {
						MLog.a("TT", "code-------------------->" + code);
						switch (code) {
						// Codes -110100 and -110102 are ignored; -110101 falls through to share
						// the code 0 branch.
						case -110100:
							break;
						case -110102:
							break;
						case -110101:
						case 0:// app注销 切换账号

							// Checking and clearing isLogin first means only the first logout
							// after a login reaches MyRemoteService. A new Intent with empty
							// custominfo is built because this listener has no caller Intent.
							if (isLogin) {
								isLogin = false;
								Bundle locBundle = new Bundle();
								Intent intent = new Intent();
								intent.setClass(MyApplication.context,
										MyRemoteService.class);
								locBundle.putString("flag", "login");
								locBundle.putString("sessionid", "0");
								locBundle.putString("accountid", "0");
								locBundle.putString("status", "2");
								locBundle.putString("custominfo", "");
								intent.putExtras(locBundle);
								MyApplication.context.startService(intent);
							}
							break;
						}
					}
				});
	}

	public static void loginSDK(final Activity act, final Intent intent) {
		intent.setClass(act, MyRemoteService.class);
		final Bundle locBundle = intent.getExtras();
		TTGameSDK.defaultSDK().login(act, new IOperateCallback<String>() {
			@Override
			public void onResult(int code, String info) {
				if (code == 0) {
					// isLogin must be true before onResume, because onResume only creates the
					// float button while logged in.
					isLogin = true;
					TTSDK.onResume(act);
					// The uid is turned into a string by concatenation, and the session is sent as
					// sessionid for server-side validation.
					String userName = "" + TTGameSDK.defaultSDK().getUid()
							+ "";
					String ssinkey = TTGameSDK.defaultSDK().getSession();
					locBundle.putString("flag", "gamelogin");
					locBundle.putString("username", userName);
					locBundle.putString("sessionid", ssinkey);
					locBundle.putString("callBackData", intent.getExtras()
							.getString("callBackData"));
					locBundle.putString("server", MyApplication.context
							.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString(
									"accountserver", "")
							+ "gameparam=othersdkloginvalid");
					intent.putExtras(locBundle);
					act.startService(intent);
				} else {
					// A failed login clears isLogin and reports status "1", echoing callBackData
					// as custominfo.
					isLogin = false;
					locBundle.putString("flag", "login");
					locBundle.putString("sessionid", "0");
					locBundle.putString("accountid", "0");
					locBundle.putString("status", "1");
					locBundle.putString("custominfo", intent.getExtras()
							.getString("callBackData"));
					intent.putExtras(locBundle);
					act.startService(intent);
				}
			}
		}, "login");
	}

	public static void logout(final Activity activity) {
		TTGameSDK.defaultSDK().logout();
	}

	public static void onPause(Activity activity) {
		if (isLogin) {
			TTGameSDK.defaultSDK().destroyFloatButton(activity);
		}
	}

	public static void onResume(Activity activity) {
		if (isLogin) {
			TTGameSDK.defaultSDK().createFloatButton(activity);
		}
	}

	public static void paySDK(final Activity act, final Intent intent,
			String merordid, String resi) {
		final Bundle bundle = intent.getExtras();
		final String desc = bundle.getString("desc");
		String account = bundle.getString("account");
		// An account that is not a plain integer ("6.00", null) fails parseInt, and the order is
		// reported as failed (status "1") instead of going out.
		int cpFee = 0;
		try {
			cpFee = Integer.parseInt(account);
		} catch (NumberFormatException e) {
			e.printStackTrace(); 
			MyRemoteService.payFailed(act, bundle);
			return;
		}
		// serverid is whatever the last submitData stored. merordid serves as both the CP order id
		// and the extra info, and chargeDate is the current epoch time in milliseconds.
		PaymentInfo paymentInfo = new PaymentInfo();
		paymentInfo.setBody(desc);
		paymentInfo.setCpFee(cpFee);
		paymentInfo.setCpOrderId(merordid);
		paymentInfo.setServerId(serverid);
		paymentInfo.setExInfo(merordid);
		paymentInfo.setSubject(desc);
		paymentInfo.setPayMethod("ALL");
		paymentInfo.setCpCallbackUrl(resi);
		paymentInfo.setChargeDate(new Date().getTime());
		TTGameSDK.defaultSDK().pay(paymentInfo, act,
				new IOperateCallback<OrderInfo>() {
					@Override
					public void onResult(int code, OrderInfo orderInfo) {
						MLog.a("TT", "i-------------------->" + code);
						// These three codes, and a null orderInfo, each send flag "pay" with
						// status "1" in a fresh Intent, so the caller's other extras are not
						// carried along. Any other code with a non-null orderInfo is treated as
						// success.
						if (code == -110202
								|| code == -110206
								|| code == -110210) {
							Intent i = new Intent();
							i.setClass(act, MyRemoteService.class);
							Bundle b = new Bundle();
							b.putString("flag", "pay");
							b.putString("msg", bundle.getString("desc"));
							b.putString("sum", bundle.getString("account"));
							b.putString("chargetype", "pay");
							b.putString("custominfo",
									bundle.getString("callBackData"));
							b.putString("customorderid",
									bundle.getString("merchantsOrder"));
							b.putString("status", "1");
							i.putExtras(b);
							act.startService(i);
						} else if (orderInfo != null) {
							// Success reuses the caller's Intent and extras, changing only the
							// flag to sec_confirmation.
							intent.setClass(act, MyRemoteService.class);
							bundle.putString("flag", "sec_confirmation");
							intent.putExtras(bundle);
							act.startService(intent);
						} else {
							Intent i = new Intent();
							i.setClass(act, MyRemoteService.class);
							Bundle b = new Bundle();
							b.putString("flag", "pay");
							b.putString("msg", bundle.getString("desc"));
							b.putString("sum", bundle.getString("account"));
							b.putString("chargetype", "pay");
							b.putString("custominfo",
									bundle.getString("callBackData"));
							b.putString("customorderid",
									bundle.getString("merchantsOrder"));
							b.putString("status", "1");
							i.putExtras(b);
							act.startService(i);
						}
					}
				});
	}

	public static void submitData(String role) {
		String serverName = "";
		String playerId = "";
		String playerName = "";
		int playerLevel = 0;
		String eventType = null;
		// Keys are read in order, and a JSONException stops at the first missing one. If
		// playerName is missing, serverid and playerId are already set, playerLevel stays 0 and
		// eventType stays null, yet the role is still submitted. A non-numeric playerLevel throws
		// NumberFormatException, which this catch does not handle.
		try {
			JSONObject jsonObject = new JSONObject(role);
			serverName = jsonObject.getString("serverName"); // 角色所在服名称
			serverid = jsonObject.getString("serverId"); // 角色所在服id
			playerId = jsonObject.getString("playerId"); // 游戏内角色id
			playerName = jsonObject.getString("playerName"); // 角色名
			playerLevel = Integer.parseInt(jsonObject.getString("playerLevel")); // 角色等级
			eventType = jsonObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Submits when sceneValue is absent or "0"; any other value skips the SDK call, though
		// serverid has already been updated.
		if (eventType == null || "0".equals(eventType)) {
			TTGameSDK.defaultSDK().submitGameRoleInfo(serverName, playerId,
					playerName, playerLevel);
		}
	}
}
