/*
 * Connects the game to Tencent's MSDK login and Unipay payment, and reports each result to
 * MyRemoteService through intents whose bundle carries a "flag". initSDK must run first: it
 * initializes WGPlatform and registers the observer whose OnLoginNotify reads the state that
 * loginSDK sets. loginSDK stores the caller's intent and activity, shows a two-button dialog and
 * starts a WeChat or QQ login. On success the observer saves openId, pf, pfKey and the tokens in
 * static fields. paySDK reads those fields to build the payment request, and the remaining methods
 * forward activity lifecycle events to WGPlatform.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBackPro;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayPlugTools;
import com.tencent.unipay.plugsdk.UnipayResponse;
import com.tencent.unipay.request.UnipayGameRequest;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.io.ByteArrayOutputStream;

public class QQSDK {

	static String TAG = "QQSDK";

	static Intent mIntent;
	/**
	 * Read as soon as the class loads, so MyApplication.context must already be set by then; the
	 * observer takes the stored "accountserver" base URL from it.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	/**
	 * Filled by a successful OnLoginNotify and read by paySDK; they stay empty strings until the
	 * first successful login and keep their values until a later one overwrites them.
	 */
	static String openId = "", pf = "", pfKey = "", payToken = "",
			accessToken = "";
	/**
	 * "0" means a QQ login and "1" means WeChat; it decides which token becomes payToken and which
	 * session fields paySDK sends.
	 */
	static String login_type = "0";

	/**
	 * Set to 0 when the login dialog opens and to 1 by either button; onDismiss reports a failed
	 * login only while it is still 0.
	 */
	private static int dis_type = 0;
	private static String offerId = "YOUR_OFFER_ID";
	private static String qqAppId = "YOUR_QQ_APP_ID";
	private static String qqAppkey = "YOUR_QQ_APP_KEY";
	private static String wxAppId = "YOUR_WX_APP_ID";
	private static String MSDK_KEY = "YOUR_MSDK_KEY";

	/**
	 * The last activity passed to loginSDK; the observer uses it to show toasts and to start the
	 * service.
	 */
	static Activity mAct;

	/**
	 * Must run before loginSDK, because it registers the observer through which login results
	 * arrive. It then passes the launch intent to handleCallback, so a login or wakeup carried by
	 * that intent is delivered.
	 */
	public static void initSDK(Activity act) {
		// 如果不是新启动的游戏进程，则忽略此次调用
		if (WGPlatform.IsDifferentActivity(act)) {
			act.finish();
			return;
		}
		// 登录SDK初始化
		MsdkBaseInfo baseInfo = new MsdkBaseInfo();
		baseInfo.qqAppId = qqAppId; // qq后台注册的应用信息
		baseInfo.qqAppKey = qqAppkey;
		baseInfo.offerId = offerId;
		baseInfo.wxAppId = wxAppId;// 微信开发平台注册的应用信息
		baseInfo.msdkKey = MSDK_KEY;
		WGPlatform.Initialized(act, baseInfo);
		// 开启全部权限
		WGPlatform.WGSetPermission(16777215);
		WGPlatform.WGSetObserver(new WGPlatformObserver() {
			public void OnLoginNotify(LoginRet loginRet) {
				String notify_msg = "";
				MLog.a(TAG, "OnLoginNotify----------ret.flag---------->"
						+ loginRet.flag);

				// Flag 0 returns early after starting the game login service. Every other flag
				// falls through to the failure report at the end, and only the listed flags also
				// show a toast.
				switch (loginRet.flag) {
				case 0: { // 　登录成功了。
					openId = loginRet.open_id;
					pf = loginRet.pf;
					pfKey = loginRet.pf_key;
					accessToken = loginRet.getAccessToken();
					MLog.a(TAG,
							"eToken_WX_Code------------>"
									+ (loginRet
											.getTokenByType(4) != null));// 微信的code
					MLog.a(TAG,
							"eToken_WX_Access------------>"
									+ (loginRet
											.getTokenByType(3) != null));// 微信的accesstoken
					MLog.a(TAG,
							"eToken_QQ_Access------------>"
									+ (loginRet
											.getTokenByType(1) != null));// QQ的accesstoken
					MLog.a(TAG,
							"eToken_QQ_Pay------------>"
									+ (loginRet
											.getTokenByType(2) != null));// QQ的pay_token
					// 米大师支付需要用的token
					if ("0".equals(login_type)) {
						payToken = loginRet
								.getTokenByType(2);
					} else {
						payToken = loginRet
								.getTokenByType(3);
					}
					// Any exception here, such as an intent with no extras, is only printed, and
					// the return below still skips the failure report.
					try {
						// ------------启动游戏登录服务-----------------------
						Intent it = new Intent();
						Bundle b = new Bundle();
						b.putString("flag", "gamelogin");
						Bundle mBundle = mIntent.getExtras();
						String ct_info = mBundle.getString("callBackData");
						b.putString("callBackData", ct_info);

						b.putString("username", openId);
						b.putString("sessionid", accessToken);
						// The fields are joined with "|" in this order: pay token, pf, pfKey,
						// login type; for example "ptok|pfv|key|0" for a QQ login.
						b.putString("extend", payToken + "|" + pf + "|" + pfKey
								+ "|" + login_type);
						String accountserver = sharedPreferences.getString(
								"accountserver", "");
						// The parameter is appended directly to the stored base URL, so with no
						// stored value the server string is just "gameparam=othersdkloginvalid".
						String server = accountserver + "gameparam=othersdkloginvalid";
						b.putString("server", server);
						it.putExtras(b);
						it.setClass(mAct, MyRemoteService.class);
						mAct.startService(it);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// ------------启动游戏登录服务-----------------------
					return;
				}
				case -3:
				case 1001:
				case 1004:
				case 1005:
				case 2000: { // 登录失败，提示SDK返回的信息
					notify_msg = loginRet.desc;
					break;
				}
				default: {
					break;
				}
				}
				// When desc is null or empty no toast is shown, but the failure is still reported
				// below.
				if (notify_msg != null && !"".equals(notify_msg)) {
					try {

						final String tip = notify_msg;
						// runOnUiThread posts the toast to the UI thread, whichever thread
						// delivers the notify.
						QQSDK.mAct.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(QQSDK.mAct, tip,
										Toast.LENGTH_SHORT).show();
							}
						});
					} catch (Exception e) {

						e.printStackTrace();
					}
				}
				// 登录未成功，通知登录失败
				try {
					// Status "1" with zero session and account IDs marks the login as failed, and
					// custominfo echoes the caller's callBackData back.
					Intent it = new Intent();
					it.setClass(mAct, MyRemoteService.class);
					Bundle b = new Bundle();
					b.putString("flag", "login");
					b.putString("sessionid", "0");
					b.putString("accountid", "0");
					b.putString("status", "1");
					Bundle mBundle = mIntent.getExtras();
					b.putString("custominfo",
							mBundle.getString("callBackData"));
					it.putExtras(b);
					mAct.startService(it);
				} catch (Exception e) {

					e.printStackTrace();
				}
			}// end----------OnLoginNotify----------

			public void OnWakeupNotify(WakeupRet wakeupRet) {
				MLog.a(TAG, "-----------OnWakeupNotify-----------");
				if (wakeupRet.flag == 3003) {
					WGPlatform.WGLogout();// 在WakeupNotify中处理异账号处理,具体需要看游戏的实现
				}
			}

			public String OnCrashExtMessageNotify() {
				// 此处游戏补充crash时上报的额外的信息

				MLog.a(TAG, "-----------OnCrashExtMessageNotify-----------");
				return null;
			}

			public void OnRelationNotify(RelationRet relationRet) {
				MLog.a(TAG, "-----------OnRelationNotify-----------");
			}
		});
		WGPlatform.handleCallback(act.getIntent());
	}

	/**
	 * Call after initSDK. Saves the intent and activity for the observer, then shows a dialog with
	 * a WeChat button and a QQ button; closing the dialog any other way reports a failed login.
	 */
	public static void loginSDK(final Activity act, Intent intent) {
		mIntent = intent;
		mAct = act;
		dis_type = 0;
		final AlertDialog dlg = new AlertDialog.Builder(act).create();
		dlg.show();
		// Drawables are looked up by name at runtime; a missing one yields ID 0, and the button
		// then gets no background.
		final int bti3ID = act.getResources().getIdentifier(
				act.getPackageName() + ":drawable/" + "weixin_bg", null, null);
		final int bti4ID = act.getResources().getIdentifier(
				act.getPackageName() + ":drawable/" + "qq_bg", null, null);
		LinearLayout bgLayout = new LinearLayout(act);
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		bgLayout.setOrientation(LinearLayout.VERTICAL);
		bgLayout.setPadding(5, 5, 5, 5);
		LinearLayout rb = new LinearLayout(act);
		rb.setGravity(Gravity.CENTER);
		rb.setOrientation(LinearLayout.VERTICAL);
		rb.setPadding(10, 10, 10, 10);
		Button bt3 = new Button(act);
		bt3.setBackgroundResource(bti3ID);
		Button bt4 = new Button(act);
		bt4.setBackgroundResource(bti4ID);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.topMargin = 15;
		rb.addView(bt3, params);
		rb.addView(bt4, params);
		bgLayout.addView(rb);
		dlg.getWindow().setContentView(bgLayout);

		dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				if (dis_type == 0) {
					Intent it = new Intent();
					it.setClass(mAct, MyRemoteService.class);
					Bundle b = new Bundle();
					b.putString("flag", "login");
					b.putString("sessionid", "0");
					b.putString("accountid", "0");
					b.putString("status", "1");
					Bundle mBundle = mIntent.getExtras();
					b.putString("custominfo",
							mBundle.getString("callBackData"));
					it.putExtras(b);
					act.startService(it);
				}
			}
		});
		bt3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// dis_type must become 1 before dismiss so the dismiss listener does not report a
				// failure for a login the user chose.
				dis_type = 1;
				dlg.dismiss();
				/** 微信登陆 */
				WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
				login_type = "1";
			}
		});

		bt4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dis_type = 1;
				dlg.dismiss();
				/** 手Q登陆 */
				WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
				login_type = "0";
			}
		});
	}

	/**
	 * Needs a prior successful login so that openId, payToken, pf and pfKey are set. Converts the
	 * "account" extra to Unipay units, builds a request carrying the currency icon and launches
	 * payment; the callback reports success or failure to MyRemoteService.
	 */
	public static void paySDK(final Activity act, Intent intent,
			String orderNumber, String url) {

		Bundle mBundle = intent.getExtras();
		String zb_sum = mBundle.getString("account");

		// 计算充值amt数量
		int amt = 1;
		try {
			Integer my_zb = Integer.parseInt(zb_sum);
			amt = my_zb * 10;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			// A price that is not a whole number fails (status "1") instead of going out as 1.
			MyRemoteService.payFailed(act, mBundle);
			return;
		}

		UnipayPlugAPI msdkPay = new UnipayPlugAPI(act);
		msdkPay.setEnv("release");
		msdkPay.setLogEnable(false);

		UnipayPlugTools myUnipayPlugTools = new UnipayPlugTools(
				act.getBaseContext());
		// The test endpoints serve debuggable builds only; a release build keeps the release ones.
		if ((act.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			myUnipayPlugTools.setUrlForTest();
		}
		// The currency_icon drawable is decoded and re-encoded as PNG at full quality, so its
		// bytes can go into resData alongside its resource ID.
		int resdIcon = act.getResources().getIdentifier(
				act.getPackageName() + ":drawable/" + "currency_icon", null,
				null);
		Bitmap bmp = BitmapFactory.decodeResource(act.getResources(), resdIcon);
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		byte[] picData = output.toByteArray();
		UnipayGameRequest request = new UnipayGameRequest();
		request.offerId = offerId;
		request.openId = openId;
		request.openKey = payToken;
		// The session fields follow login_type: QQ ("0") sends "openid"/"kp_actoken" and WeChat
		// sends "hy_gameid"/"wc_actoken". Both use zone "1", which matches qq_zoneid in the
		// callback.
		if ("0".equals(login_type)) {
			request.sessionId = "openid";
			request.sessionType = "kp_actoken";
		} else {
			request.sessionId = "hy_gameid";
			request.sessionType = "wc_actoken";
		}
		request.zoneId = "1";
		request.pf = pf;
		request.pfKey = pfKey;
		request.acctType = "common";

		/** 自定义道具 */
		request.resData = picData;
		request.resId = resdIcon;
		request.isCanChange = false;
		request.saveValue = amt + "";
		request.extendInfo.unit = "个";
		// The log masks openKey as "***".
		Log.i("TencentPay", "openId, openKey, sessionId, sessionType, zoneId, pf, pfKey, acctType====" 
		+ openId + "," + "***" + "," + request.sessionId + "," + request.sessionType+"," + request.zoneId+","+request.pf+","+pfKey+ "," + request.acctType);
		// amt is copied to a final local because the anonymous callback cannot capture a variable
		// that is reassigned.
		final int fAmt = amt;
		IUnipayServiceCallBackPro.Stub clb = new IUnipayServiceCallBackPro.Stub() {

			@Override
			public void UnipayCallBack(UnipayResponse response)
					throws RemoteException {
				int resultCode = response.resultCode;
				MLog.a(TAG, "extendInfo-------------->" + response.extendInfo);
				MLog.a(TAG, "resultMsg-------------->" + response.resultMsg);
				MLog.a(TAG,
						"describeContents-------------->"
								+ response.describeContents());
				MLog.a(TAG, "payState-------------->" + resultCode);
				// On result 0 the caller's own intent and bundle are reused, so every original
				// extra goes along with the added qq_ fields and the flag "qq_confirmation".
				if (resultCode == 0) {
					intent.setClass(act, MyRemoteService.class);
					mBundle.putString("flag", "qq_confirmation");
					mBundle.putString("qq_orderid", orderNumber);
					mBundle.putString("qq_amt", fAmt + "");
					mBundle.putString("qq_zoneid", "1");// 区服ID
					mBundle.putString("qq_openid", openId);// 帐号ID
					mBundle.putString("qq_openkey", accessToken);// opentoken
					mBundle.putString("qq_url", url);
					intent.putExtras(mBundle);
					act.startService(intent);
				} else {
					// Any nonzero result is reported as a failed payment with status "1", echoing
					// the caller's desc, account, callBackData and merchantsOrder extras.
					Intent it = new Intent();
					it.setClass(act, MyRemoteService.class);
					Bundle b = new Bundle();
					b.putString("flag", "pay");
					b.putString("msg", mBundle.getString("desc"));
					b.putString("sum", mBundle.getString("account"));
					b.putString("chargetype", "pay");
					b.putString("custominfo",
							mBundle.getString("callBackData"));
					b.putString("customorderid",
							mBundle.getString("merchantsOrder"));
					b.putString("status", "1");
					it.putExtras(b);

					act.startService(it);
				}
			}

			@Override
			public void UnipayNeedLogin() throws RemoteException {
				// 回调告知业务需要登录
				MLog.a(TAG,
						"--------------------UnipayNeedLogin--------------------");
			}
		};
		msdkPay.LaunchPay(request, clb);
	}

	/**
	 * Forwards activity results to WGPlatform; like the lifecycle forwarders below, it prints and
	 * swallows any exception.
	 */
	public static void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		try {
			WGPlatform.onActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public static void onDestroy(Activity act) {
		try {
			WGPlatform.onDestory(act);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Passes the new intent to handleCallback, as initSDK does with the launch intent, so results
	 * that arrive while the activity is running reach the observer. Unlike the other forwarders,
	 * it has no try/catch.
	 */
	public static void onNewIntent(Activity act, Intent intent) {
		WGPlatform.handleCallback(intent);
	}

	public static void onPause(Activity act) {
		try {
			WGPlatform.onPause();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public static void onRestart(Activity act) {
		try {
			WGPlatform.onRestart();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public static void onResume(Activity act) {
		try {
			WGPlatform.onResume();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public static void onStop(Activity act) {
		try {
			WGPlatform.onStop();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

}
