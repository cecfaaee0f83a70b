/*
 * Connects the game to LenovoGameApi using an app id and key read from the user_info preferences,
 * and reports login and pay outcomes by starting MyRemoteService. initSDK must come first, because
 * it sets sharedPreferences, appid and appkey, which the login callback and paySDK rely on. Both
 * login outcomes and a successful pay reuse the caller's intent and extras with an added flag,
 * while a failed pay builds a new intent.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.lenovo.lsf.gamesdk.LenovoGameApi;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

public class LenovoSDK {

	/** app key */
	static String appkey;
	/** app id */
	static String appid;
	/** token */
	static String token;
	static String realm;
	/**
	 * Assigned only in initSDK; the login callback writes through it, so a login before initSDK
	 * throws NullPointerException once the result arrives.
	 */
	static SharedPreferences sharedPreferences;

	/**
	 * 初始化
	 * 
	 * @param actisv
	 */
	public static void initSDK(Activity actisv) {
		sharedPreferences = MyApplication.context.getSharedPreferences(
				"user_info", Context.MODE_PRIVATE);
		// Missing keys yield empty strings rather than null, and these values go straight to
		// doInit and later to doPay.
		appid = sharedPreferences.getString("othersdkextdata1", "");
		appkey = sharedPreferences.getString("othersdkextdata2", "");
		LenovoGameApi.doInit(actisv, appid);
	}

	/**
	 * 登录
	 * 
	 * @param actisv
	 * @param data
	 */
	public static void loginSDK(final Activity actisv, final Intent data) {
		LenovoGameApi.doAutoLogin(actisv, new LenovoGameApi.IAuthResult() {

			/**
			 * 自动登录结果
			 * 
			 * @param bFinsh
			 *            true login succeeded
			 * @param msg
			 *            token on success
			 */
			@Override
			public void onFinished(boolean bFinsh, String msg) {
				Bundle bData;
				data.setClass(actisv, MyRemoteService.class);
				// bData comes from data's extras and is merged back with putExtras, so both
				// outcomes send the caller's own extras plus the added fields.
				bData = data.getExtras();
				if (bFinsh) {
					// 自动登录成功
					sharedPreferences.edit().putBoolean("islogin", true)
							.commit();
					token = msg;
					bData.putString("flag", "gamelogin");
					bData.putString("sessionid", token);
					bData.putString("callBackData", data.getExtras()
							.getString("callBackData"));
					bData.putString("server", MyApplication.context
							.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString(
									"accountserver", "")
							+ "gameparam=othersdkloginvalid");
					data.putExtras(bData);
					actisv.startService(data);
				} else {
					sharedPreferences.edit().putBoolean("islogin", false)
							.commit();
					bData.putString("flag", "login");
					bData.putString("sessionid", "0");
					bData.putString("accountid", "0");
					bData.putString("status", "1");
					bData.putString("custominfo",
							data.getExtras().getString("callBackData"));
					data.putExtras(bData);
					actisv.startService(data);
				}
			}
		});
	}

	/**
	 * 支付
	 * 
	 * @param actisv
	 * @param data
	 * @param orderStr
	 * @param PayUrl
	 * @param paramKey
	 */
	public static void paySDK(final Activity actisv, final Intent data,
			String orderStr, String PayUrl, String paramKey) {
		// The literal string "null" is rejected too. In each of these cases a toast is shown and
		// the order is reported as failed (status "1").
		if (paramKey == null || "".equals(paramKey) || "null".equals(paramKey)) {
			Toast.makeText(actisv, "无相应计费点", Toast.LENGTH_SHORT).show();
			MyRemoteService.payFailed(actisv, data.getExtras());
			return;
		}
		final Bundle bundle = data.getExtras();
		// Joins orderStr, then @, then cpid and gameid with no separator between the last two;
		// order O1, cpid 12 and gameid 34 give O1@1234.
		String appServerExDataStr = orderStr + "@"
				+ bundle.getString("cpid") + bundle.getString("gameid");
		LenovoGameApi.GamePayRequest gReq = new LenovoGameApi.GamePayRequest();
		gReq.addParam("notifyurl", PayUrl);
		gReq.addParam("appid", appid);
		gReq.addParam("waresid", paramKey);
		gReq.addParam("exorderno", orderStr);
		// price is the integer 0 on every request, so no amount from the bundle is sent.
		gReq.addParam("price", 0);
		gReq.addParam("cpprivateinfo", appServerExDataStr);
		// doPay receives appkey directly, while appid travels as a request parameter.
		LenovoGameApi.doPay(actisv, appkey, gReq, new LenovoGameApi.IPayResult() {

			@Override
			public void onPayResult(int resultCode, String resultMsg,
					String resultData) {
				// Only resultCode 1001 is treated as success; every other code becomes a failed
				// pay with status 1, built from desc, account, callBackData and merchantsOrder.
				if (1001 == resultCode) {
					data.setClass(actisv, MyRemoteService.class);
					// mBundle is the same object as bundle, so the flag is written into bundle
					// itself.
					Bundle mBundle = bundle;
					mBundle.putString("flag", "sec_confirmation");
					data.putExtras(mBundle);
					actisv.startService(data);
				} else {
					Intent tmp_data = new Intent();
					tmp_data.setClass(actisv, MyRemoteService.class);
					Bundle bData = new Bundle();
					bData.putString("flag", "pay");
					bData.putString("msg", bundle.getString("desc"));
					bData.putString("sum", bundle.getString("account"));
					bData.putString("chargetype", "pay");
					bData.putString("custominfo",
							bundle.getString("callBackData"));
					bData.putString("customorderid",
							bundle.getString("merchantsOrder"));
					bData.putString("status", "1");
					tmp_data.putExtras(bData);
					actisv.startService(tmp_data);
				}
			}

		});
	}

	/**
	 * 退出游戏退出框
	 * 
	 * @param actisv
	 */
	public static void myQuit(final Activity actisv) {
		// onFinished ignores its argument and always finishes the activity and exits the process,
		// so unlike LeTVSDK.exit there is no cancel path here.
		LenovoGameApi.doQuit(actisv, new LenovoGameApi.IQuitCallback() {

			@Override
			public void onFinished(String arg0) {
				actisv.finish();
				System.exit(0);
			}
		});
	}
}
