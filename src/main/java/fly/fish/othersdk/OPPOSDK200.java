/*
 * Bridges the OPPO GameCenterSDK to MyRemoteService for init, login, role reporting, payment,
 * pause/resume and exit, and turns every SDK result into a service start. Login chains three
 * asynchronous calls: doLogin, then doGetTokenAndSsoid, then doGetUserInfo. When the last one
 * succeeds, the caller's own intent goes to the service with the username, a "token&ssoid" session
 * and a validation server URL. A failure at any stage sends a fresh "login" bundle with status
 * "1". Static state is shared across calls: loginSDK stores the activity that myInGame later
 * reports against, so loginSDK must run first, and islogin gates myPause and myResume.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.GameCenterSettings;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.model.biz.ReportUserGameInfoParam;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class OPPOSDK200 {
	/**
	 * Read once when the class is loaded, so MyApplication.context must already be set before this
	 * class is first used; login reads its "accountserver" key.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	/**
	 * Set only by loginSDK and read by myInGame, which passes it to the report call.
	 */
	private static Activity act = null;
	/**
	 * Becomes true only after doGetUserInfo succeeds and false on any login failure; myPause and
	 * myResume forward to the SDK only while it is true.
	 */
	static boolean islogin = false;
	/**
	 * Passed as the first argument of ReportUserGameInfoParam in myInGame; app_key and app_secret
	 * below go into GameCenterSettings in InitLaunch.
	 */
	static String gameId = "YOUR_GAME_ID";// oppo游戏的gameId
	static String app_key = "YOUR_APP_KEY";
	static String app_secret = "YOUR_APP_SECRET";

	public static void Exit(final Activity act) {
		// The activity is finished and the process terminated with System.exit(0) only when the
		// SDK invokes exitGame.
		GameCenterSDK.getInstance().onExit(act, new GameExitCallback() {
			public void exitGame() {
				act.finish();
				System.exit(0);
			}
		});
	}

	public static void InitLaunch(Activity act, boolean isLandscape,
			CallBackListener callBackListener) {
		// The last settings flag is the inverse of isLandscape.
		GameCenterSettings gameCenterSettings = new GameCenterSettings(false,
				app_key, app_secret, false, !isLandscape);
		GameCenterSDK.init(gameCenterSettings, act);
		// Reports (0, true) as soon as GameCenterSDK.init returns, without waiting on any SDK
		// result.
		callBackListener.callback(0, true);
	}

	public static void loginSDK(final Activity act, final Intent intent) {
		OPPOSDK200.act = act;
		// Taken before the intent is retargeted; the success path edits this Bundle and writes it
		// back with putExtras, and the failure paths read callBackData from it as custominfo.
		final Bundle extras = intent.getExtras();
		// Retargeting here lets the innermost success handler start the service with the caller's
		// intent unchanged apart from the added extras.
		intent.setClass(act, MyRemoteService.class);
		// 游戏登陆
		GameCenterSDK.getInstance().doLogin(act, new ApiCallback() {
			public void onSuccess(String s) {
				GameCenterSDK.getInstance().doGetTokenAndSsoid(act,
						new ApiCallback() {

							@Override
							public void onSuccess(String result) {
								// 登陆成功
								MLog.a("OPPOSDK200", "result----------------->" + result);
								try {
									// The result must hold both "token" and "ssoid"; if either is
									// missing, the JSONException is only printed and no service
									// call is made, so the caller receives no login result.
									JSONObject object = new JSONObject(result);
									final String token = object.getString("token");
									final String ssoid = object.getString("ssoid");
									ReqUserInfoParam reqUserInfoParam = new ReqUserInfoParam(
											token, ssoid);
									GameCenterSDK.getInstance().doGetUserInfo(
											act, reqUserInfoParam,
											new ApiCallback() {
												@Override
												public void onSuccess(
														String resultMsg) {
													// 执行验证相关逻辑
													islogin = true;
													// Called after islogin is set to true, so the SDK's
													// onResume is actually forwarded.
													myResume(act);
													MLog.a("OPPOSDK200",
															"resultMsg----------------->"
																	+ resultMsg);

													String username = null;
													try {
														JSONObject jsonObject = new JSONObject(
																resultMsg);
														// A missing "userName" key skips every putString
														// below and the startService call, leaving the
														// caller without a login result.
														username = jsonObject.getString("userName");
														MLog.a("OPPOSDK200",
																"username----------------->"
																		+ username);
														extras.putString("flag",
																"gamelogin");
														extras.putString(
																"username",
																username);
														// The session id joins both values with '&', e.g.
														// token "abc" and ssoid "123" give "abc&123".
														extras.putString(
																"sessionid",
																token + "&"
																		+ ssoid);
														extras.putString(
																"callBackData",
																extras.getString("callBackData"));
														// The stored account-server prefix plus a fixed
														// query fragment; if the preference is absent, the
														// value is just "gameparam=othersdkloginvalid".
														extras.putString(
																"server",
																sharedPreferences
																		.getString(
																				"accountserver",
																				"")
																		+ "gameparam=othersdkloginvalid");
														intent.putExtras(extras);
														act.startService(intent);
													} catch (JSONException e) {
														e.printStackTrace();
													}
												}

												@Override
												public void onFailure(
														String msg, int code) {
													islogin = false;
													// A fresh intent, so of the caller's extras only
													// callBackData reaches the service, as custominfo;
													// sessionid and accountid are "0" and status "1".
													Intent intent = new Intent();
													intent.setClass(act,
															MyRemoteService.class);
													Bundle bundle = new Bundle();
													bundle.putString("flag",
															"login");
													bundle.putString(
															"sessionid", "0");
													bundle.putString(
															"accountid", "0");
													bundle.putString("status",
															"1");
													bundle.putString(
															"custominfo",
															extras != null ? extras.getString("callBackData") : null);
													intent.putExtras(bundle);
													act.startService(intent);
												}
											});
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onFailure(String arg0, int arg1) {
								// 登陆失败
								islogin = false;
								// Same failure bundle as the user-info failure, sent when the
								// token and ssoid cannot be fetched.
								Intent intent = new Intent();
								intent.setClass(act, MyRemoteService.class);
								Bundle bundle = new Bundle();
								bundle.putString("flag", "login");
								bundle.putString("sessionid", "0");
								bundle.putString("accountid", "0");
								bundle.putString("status", "1");
								bundle.putString("custominfo",
										extras != null ? extras.getString("callBackData") : null);
								intent.putExtras(bundle);
								act.startService(intent);
							}
						});
			}

			public void onFailure(String s, int i) {
				islogin = false;
				// Same failure bundle again, sent when doLogin itself fails.
				Intent intent = new Intent();
				intent.setClass(act, MyRemoteService.class);
				Bundle bundle = new Bundle();
				bundle.putString("flag", "login");
				bundle.putString("sessionid", "0");
				bundle.putString("accountid", "0");
				bundle.putString("status", "1");
				bundle.putString("custominfo", extras != null ? extras.getString("callBackData") : null);
				intent.putExtras(bundle);
				act.startService(intent);
			}
		});
	}

	public static void myInGame(String dataStr) {
		String serverName = "";
		String playerName = "";
		String playerLevel = "";
		String sceneValue = null;
		// Parsing stops at the first missing key, so fields read before it keep their values and
		// later ones stay at their defaults; e.g. without "playerLevel", serverName and playerName
		// are set, playerLevel stays "" and sceneValue stays null, so the report below is still
		// sent.
		try {
			JSONObject jsonObject = new JSONObject(dataStr);
			serverName = jsonObject.getString("serverName");
			playerName = jsonObject.getString("playerName");
			playerLevel = jsonObject.getString("playerLevel");
			sceneValue = jsonObject.getString("sceneValue");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Only a scene value of "0", or none at all, is reported; "1", for example, sends nothing.
		if (sceneValue == null || "0".equals(sceneValue)) {
			ReportUserGameInfoParam param = new ReportUserGameInfoParam(gameId,
					serverName, playerName, playerLevel);
			GameCenterSDK.getInstance().doReportUserGameInfoData(act, param,
					new ApiCallback() {
						@Override
						public void onSuccess(String resultMsg) {
							MLog.a("OPPOSDK200", "report success!");
						}

						// Report failures are ignored, with no log and no retry.
						@Override
						public void onFailure(String resultMsg, int resultCode) {

						}
					});
		}

	}

	public static void myPause(Activity act) {
		if (islogin) {
			GameCenterSDK.getInstance().onPause();
		}
	}

	public static void myResume(Activity act) {
		if (islogin) {
			GameCenterSDK.getInstance().onResume(act);
		}

	}

	public static void paySDK(final Activity context, final Intent intent,
			String product_code, String notify_url) {
		final Bundle bundle = intent.getExtras();
		int account = 0;
		try {
			// The amount string is multiplied by 100, e.g. "6" becomes 600; a non-numeric or
			// absent value throws NumberFormatException, which is caught and leaves 0, and values
			// above 21474836 overflow int arithmetic.
			account = Integer.valueOf(bundle.getString("account")) * 100;
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		String desc = bundle.getString("desc");
		// The order id is the product code with "@keke" appended, e.g. "p1" gives "p1@keke".
		PayInfo information = new PayInfo(product_code, product_code + "@keke",
				account);
		information.setProductDesc(desc);
		// The same description text serves as both product description and product name.
		information.setProductName(desc);
		information.setCallbackUrl(notify_url);
		GameCenterSDK.getInstance().doPay(context, information,
				new ApiCallback() {
					public void onSuccess(String s) {
						// 订单已提交成功
						MLog.a("OPPOSDK200", "result-------------->" + s);
						// On success the caller's original extras travel unchanged, with flag
						// switched to "sec_confirmation", so the service can confirm the order.
						intent.setClass(context, MyRemoteService.class);
						bundle.putString("flag", "sec_confirmation");
						intent.putExtras(bundle);
						context.startService(intent);
					}

					public void onFailure(String s, int i) {
						// 订单提交失败

						Intent intent = new Intent();
						intent.setClass(context, MyRemoteService.class);
						// The failure bundle copies msg, sum, custominfo and customorderid from
						// the caller's extras; sum is the original "account" string, not the value
						// multiplied by 100.
						Bundle bundle2 = new Bundle();
						bundle2.putString("flag", "pay");
						bundle2.putString("msg", bundle.getString("desc"));
						bundle2.putString("sum", bundle.getString("account"));
						bundle2.putString("chargetype", "pay");
						bundle2.putString("custominfo",
								bundle.getString("callBackData"));
						bundle2.putString("customorderid",
								bundle.getString("merchantsOrder"));
						bundle2.putString("status", "1");
						intent.putExtras(bundle2);
						context.startService(intent);
					}
				});
	}

}
