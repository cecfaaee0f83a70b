/*
 * Routes the game's sign-in, pay, role report, quit and lifecycle calls to one channel adapter.
 * getInstance reads the manifest's "othersdk" into sdk, and each method switches on it to call
 * that adapter's static method. A channel with no case takes the default branch, which for most
 * calls does nothing. login and pay hand the adapter an Intent for MyRemoteService, which later
 * answers through the static callback. State is shared through statics: the single instance, the
 * callback set by callBack, and the account and session ids that afterLogin stores. The user_info
 * preferences carry settings and game values to the adapters.
 */
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.othersdk.AMSDK;
import fly.fish.othersdk.AnzhiSDK35;
import fly.fish.othersdk.CcSDK;
import fly.fish.othersdk.DownJoySDK;
import fly.fish.othersdk.Egame;
import fly.fish.othersdk.FYSDK;
import fly.fish.othersdk.GFANSDK;
import fly.fish.othersdk.GuoPanSDK;
import fly.fish.othersdk.HUAWEISDK;
import fly.fish.othersdk.KUPADSDK125;
import fly.fish.othersdk.LeTVSDK;
import fly.fish.othersdk.LenovoSDK;
import fly.fish.othersdk.LiebaoSDK;
import fly.fish.othersdk.M4399SDK;
import fly.fish.othersdk.MIGAMESDK;
import fly.fish.othersdk.OPPOSDK200;
import fly.fish.othersdk.QQSDK;
import fly.fish.othersdk.SeaHorseSDK;
import fly.fish.othersdk.SoGouGameSDK;
import fly.fish.othersdk.TTSDK;
import fly.fish.othersdk.UCSDK;
import fly.fish.othersdk.VIVOSDK2;
import fly.fish.othersdk.WXinSDK;
import fly.fish.othersdk.WdjSDK;
import fly.fish.othersdk.XmwSDK;
import fly.fish.othersdk.YKSDK;
import fly.fish.othersdk.YLongSDK;
import fly.fish.tools.MLog;

/**
 * The game's face to the sign-in and billing layer. Each call goes to the channel adapter named by
 * the "othersdk" setting of the manifest; results come back through MyRemoteService to the kept
 * FlyFishSDK.
 */
public class OutFace {

	/**
	 * The game's listener for results; every method is called on the main thread by this class or
	 * MyRemoteService.
	 */
	public interface FlyFishSDK {
		void initback(String status) throws RemoteException;

		void loginback(String sessionid, String accountid, String status, String customstring) throws RemoteException;

		void payback(String msg, String status, String sum, String chargetype, String customorderid,
				String customstring) throws RemoteException;

		void queryback(String status, String sum, String chargetype, String customstring) throws RemoteException;
	}

	/**
	 * Created on the first getInstance and never replaced, so all callers share one sdk and meta.
	 */
	private static OutFace instance;
	/**
	 * Package-private so that MyRemoteService can answer through it; stays null until callBack is
	 * called.
	 */
	static FlyFishSDK callback;
	/** Account id and session id of the last validated login. */
	static String accountId = "";
	/**
	 * Read by the KUPADSDK125 pay; both ids stay "" until a login has been validated.
	 */
	static String sessionId = "";

	/**
	 * Until getInstance runs, "" matches no case, so every switch takes its default branch.
	 */
	private String sdk = "";
	private Bundle meta = new Bundle();

	public static OutFace getInstance(Activity activity) {
		if (instance == null) {
			instance = new OutFace();
		}
		// Runs on every call, so a later getInstance rereads the manifest. Null metadata or a
		// lookup failure keeps the previous meta.
		try {
			Bundle data = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
			if (data != null) {
				instance.meta = data;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		instance.sdk = instance.setting("othersdk");
		MLog.s("OutFace channel: " + instance.sdk);
		// The adapters' launch init reads the settings already, before the game's init.
		instance.keepSettings();
		return instance;
	}

	/** Copies the manifest's settings that the adapters read into user_info. */
	private void keepSettings() {
		// A setting missing from the manifest is written as "", which replaces any value kept
		// before.
		SharedPreferences.Editor editor = prefs().edit();
		editor.putString("accountserver", setting("accountserver"));
		// Writes othersdkextdata1 to othersdkextdata4, the keys pay reads for LenovoSDK, VIVOSDK2
		// and WXinSDK.
		for (int n = 1; n <= 4; n++) {
			editor.putString("othersdkextdata" + n, setting("othersdkextdata" + n));
		}
		// commit writes synchronously, so an adapter reading user_info right after getInstance
		// sees these values.
		editor.commit();
	}

	/** A manifest setting as text; aapt stores a number as a number, so it is not read with getString. */
	private String setting(String key) {
		// A missing key gives ""; a number such as 123 becomes "123".
		Object value = meta.get(key);
		return value == null ? "" : String.valueOf(value);
	}

	private static SharedPreferences prefs() {
		// Needs MyApplication.context, which MyApplication.onCreate sets.
		return MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	}

	private static String pref(String key) {
		return prefs().getString(key, "");
	}

	private static String role(String key) {
		try {
			// With userInfo {"serverName":"S1"}, role("serverName") is "S1"; a missing key gives
			// "". When no role has been submitted, userInfo is null and the catch returns "".
			return new JSONObject(SkipActivity.userInfo).optString(key);
		} catch (JSONException | NullPointerException e) {
			return "";
		}
	}

	public void callBack(FlyFishSDK sdkCallback, String gamekey) {
		// Replaces any earlier listener; every result after this goes to the new one.
		callback = sdkCallback;
	}

	public void outInitLaunch(Activity activity, boolean land, CallBackListener cb) {
		// Adapters that take cb answer it themselves. For those that do not, cb is answered right
		// away with code 0, and the exit-box flag is true only for LenovoSDK and WdjSDK.
		switch (sdk) {
		case "AMSDK": AMSDK.initSDK(activity); cb.callback(0, false); break;
		case "AnzhiSDK35": AnzhiSDK35.initSDK(activity, land, cb); break;
		case "CcSDK": CcSDK.initSDK(activity); cb.callback(0, false); break;
		case "DownJoySDK": DownJoySDK.InitLaunch(activity, land, cb); break;
		case "Egame": Egame.initSDK(activity, false, cb); break;
		case "GFANSDK": GFANSDK.initSDK(activity, false, cb); break;
		case "GuoPanSDK": GuoPanSDK.initSDK(activity, false, cb); break;
		// HUAWEISDK runs both its launch init and its plain init.
		case "HUAWEISDK": HUAWEISDK.InitLaunch(activity, land, cb); HUAWEISDK.initSDK(activity); break;
		case "KUPADSDK125": KUPADSDK125.InitLaunch(activity, land, cb); break;
		case "LeTVSDK": LeTVSDK.initSDK(activity, land, cb); break;
		case "LenovoSDK": LenovoSDK.initSDK(activity); cb.callback(0, true); break;
		case "LiebaoSDK": LiebaoSDK.initSDK(activity, land, cb); break;
		case "M4399SDK": M4399SDK.initSDK(activity, land, cb); break;
		case "MIGAMESDK": MIGAMESDK.InitLaunch(activity, land, cb); break;
		case "OPPOSDK200": OPPOSDK200.InitLaunch(activity, land, cb); break;
		case "QQSDK": QQSDK.initSDK(activity); cb.callback(0, false); break;
		case "SeaHorseSDK": SeaHorseSDK.initSDK(activity, land, cb); break;
		case "SoGouGameSDK": SoGouGameSDK.initSDK(activity, false, cb); break;
		case "TTSDK": TTSDK.initSDK(activity, false, cb); break;
		case "UCSDK": UCSDK.initSDK(activity, land, cb); break;
		case "VIVOSDK2": VIVOSDK2.initSDK(activity); cb.callback(0, false); break;
		case "WdjSDK": WdjSDK.initSDK(activity); cb.callback(0, true); break;
		case "XmwSDK": XmwSDK.initSDK(activity, land, cb); break;
		case "YKSDK": YKSDK.initSDK(activity, land, cb); break;
		case "YLongSDK": YLongSDK.initSDK(activity, land, cb); break;
		// An unknown channel lets the game go on with no exit box of its own.
		default: cb.callback(0, false); break;
		}
	}

	/** Keeps the game's values beside the manifest's settings in user_info, then answers initback. */
	public void init(String cpid, String gameid, String gamekey, String gamename) {
		// serviceIntent later reads cpid and gameid back from here, so login and pay before init
		// send "".
		prefs().edit().putString("cpid", cpid).putString("gameid", gameid).putString("gamekey", gamekey)
				.putString("gamename", gamename).commit();
		// initback is always "0" and is posted, not called, so it reaches the game after init
		// returns; callback must already be set.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				try {
					MLog.s("OutFace initback: 0");
					callback.initback("0");
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private Intent serviceIntent(Activity activity, String customstring) {
		Intent i = new Intent(activity, MyRemoteService.class);
		// callBackData is the game's custom string, which MyRemoteService returns as custominfo.
		i.putExtra("callBackData", customstring);
		i.putExtra("cpid", pref("cpid"));
		i.putExtra("gameid", pref("gameid"));
		return i;
	}

	public void login(Activity activity, String customstring, String gamekey) {
		// The adapter fills in the result extras and starts MyRemoteService with this intent
		// itself.
		Intent i = serviceIntent(activity, customstring);
		switch (sdk) {
		case "AMSDK": AMSDK.loginSDK(activity, i, true); break;
		case "AnzhiSDK35": AnzhiSDK35.loginSDK(activity, i); break;
		case "CcSDK": CcSDK.loginSDK(activity, i); break;
		case "DownJoySDK": DownJoySDK.loginSDK(activity, i); break;
		case "Egame": Egame.loginSDK(activity, i); break;
		case "GFANSDK": GFANSDK.loginSDK(activity, i); break;
		case "GuoPanSDK": GuoPanSDK.loginSDK(activity, i); break;
		case "HUAWEISDK": HUAWEISDK.loginSDK(activity, i); break;
		case "KUPADSDK125": KUPADSDK125.loginSDK(activity, i); break;
		case "LeTVSDK": LeTVSDK.loginSDK(activity, i); break;
		case "LenovoSDK": LenovoSDK.loginSDK(activity, i); break;
		case "LiebaoSDK": LiebaoSDK.loginSDK(activity, i); break;
		case "M4399SDK": M4399SDK.loginSdk(activity, i); break;
		case "MIGAMESDK": MIGAMESDK.loginSDK(activity, i); break;
		case "OPPOSDK200": OPPOSDK200.loginSDK(activity, i); break;
		case "QQSDK": QQSDK.loginSDK(activity, i); break;
		case "SeaHorseSDK": SeaHorseSDK.loginSDK(activity, i); break;
		case "SoGouGameSDK": SoGouGameSDK.loginSDK(activity, i); break;
		case "TTSDK": TTSDK.loginSDK(activity, i); break;
		case "UCSDK": UCSDK.loginSDK(activity, i); break;
		case "VIVOSDK2": VIVOSDK2.loginSDK(activity, i); break;
		case "WdjSDK": WdjSDK.loginSDK(activity, i); break;
		case "XmwSDK": XmwSDK.loginSDK(activity, i); break;
		case "YKSDK": YKSDK.loginSDK(activity, i); break;
		case "YLongSDK": YLongSDK.loginSDK(activity, i); break;
		default:
			// A channel with no sign-in of its own reports a failed login.
			i.putExtra("flag", "login");
			// These extras go through MyRemoteService's "login" branch, so the game gets loginback
			// with status "1".
			i.putExtra("sessionid", "0");
			i.putExtra("accountid", "0");
			i.putExtra("status", "1");
			i.putExtra("custominfo", customstring);
			activity.startService(i);
			break;
		}
	}

	public void pay(Activity activity, String orderGo, String payNotifyURL, String price, String goodsName,
			String customstring, String gamekey) {
		Intent i = serviceIntent(activity, customstring);
		// These three extras are the keys that MyRemoteService.payFailed and the confirmation
		// branches read back as the order.
		i.putExtra("merchantsOrder", orderGo);
		i.putExtra("account", price);
		i.putExtra("desc", goodsName);
		// A millisecond timestamp, used only by the AMSDK call.
		String now = String.valueOf(System.currentTimeMillis());
		switch (sdk) {
		case "AMSDK": AMSDK.paySDK(activity, i, orderGo, customstring, now); break;
		case "AnzhiSDK35": AnzhiSDK35.paySDK(activity, i, orderGo); break;
		case "CcSDK": CcSDK.paySDK(activity, i, goodsName, orderGo); break;
		case "DownJoySDK": DownJoySDK.paySDK(activity, i, orderGo); break;
		case "Egame": Egame.paySDK(activity, i, orderGo); break;
		case "FYSDK": FYSDK.paySDK(activity, i, orderGo); break;
		case "GFANSDK": GFANSDK.paySDK(activity, i, orderGo); break;
		case "GuoPanSDK": GuoPanSDK.paySDK(activity, i, orderGo); break;
		// The server name comes from the role the game last submitted through outInGame.
		case "HUAWEISDK": HUAWEISDK.paySDK(activity, i, orderGo, role("serverName")); break;
		case "KUPADSDK125":
			// accountId and sessionId come from afterLogin, so paying before a validated login
			// passes "".
			KUPADSDK125.paySDK(activity, i, orderGo, payNotifyURL, accountId, sessionId, price);
			break;
		case "LeTVSDK": LeTVSDK.paySDK(activity, i, orderGo, payNotifyURL); break;
		case "LenovoSDK": LenovoSDK.paySDK(activity, i, orderGo, payNotifyURL, pref("othersdkextdata3")); break;
		case "LiebaoSDK": LiebaoSDK.paySDK(activity, i, orderGo); break;
		case "M4399SDK": M4399SDK.paySdk(activity, i, orderGo); break;
		case "MIGAMESDK": MIGAMESDK.paySDK(activity, i, orderGo); break;
		case "OPPOSDK200": OPPOSDK200.paySDK(activity, i, orderGo, payNotifyURL); break;
		case "QQSDK": QQSDK.paySDK(activity, i, orderGo, payNotifyURL); break;
		case "SeaHorseSDK": SeaHorseSDK.paySDK(activity, i, orderGo); break;
		case "SoGouGameSDK": SoGouGameSDK.paySDK(activity, i, orderGo); break;
		case "TTSDK": TTSDK.paySDK(activity, i, orderGo, payNotifyURL); break;
		case "UCSDK": UCSDK.paySDK(activity, i, orderGo); break;
		case "VIVOSDK2": VIVOSDK2.paySDK(activity, i, orderGo, orderGo, pref("othersdkextdata2")); break;
		case "WdjSDK": WdjSDK.paySDK(activity, i, orderGo); break;
		case "WXinSDK":
			// WXinSDK takes no intent: it gets the four extdata settings and a timestamp in
			// seconds, e.g. 1700000000123 ms becomes "1700000000".
			WXinSDK.PaySDK(activity, pref("othersdkextdata1"), pref("othersdkextdata2"), orderGo,
					pref("othersdkextdata3"), orderGo, String.valueOf(System.currentTimeMillis() / 1000),
					pref("othersdkextdata4"));
			break;
		// The player id comes from the role the game last submitted.
		case "XmwSDK": XmwSDK.paySDK(activity, i, goodsName, goodsName, orderGo, role("playerId")); break;
		case "YKSDK": YKSDK.paySDK(activity, i, orderGo, payNotifyURL); break;
		case "YLongSDK": YLongSDK.paySDK(activity, i, orderGo); break;
		// A channel with no pay case starts nothing, so the game gets no payback.
		default: break;
		}
	}

	public void outInGame(String userInfo) {
		// Kept before the switch, so role() can read it at pay time for every channel, even ones
		// without a report.
		SkipActivity.userInfo = userInfo;
		switch (sdk) {
		case "AnzhiSDK35": AnzhiSDK35.myOutInGame(userInfo); break;
		case "HUAWEISDK": HUAWEISDK.saveUserInfo(userInfo); break;
		case "LiebaoSDK": LiebaoSDK.submitUserData(userInfo); break;
		case "OPPOSDK200": OPPOSDK200.myInGame(userInfo); break;
		case "TTSDK": TTSDK.submitData(userInfo); break;
		case "UCSDK": UCSDK.submitData(userInfo); break;
		case "VIVOSDK2": VIVOSDK2.reportRoleInfo(userInfo); break;
		case "YLongSDK": YLongSDK.submitExtendData(userInfo); break;
		default: break;
		}
	}

	public void outQuit(Activity activity) {
		// Outside the default and VIVOSDK2, the game activity is finished only if the adapter does
		// it.
		switch (sdk) {
		case "AnzhiSDK35": AnzhiSDK35.quit(); break;
		case "DownJoySDK": DownJoySDK.myExit(activity); break;
		case "Egame": Egame.myExit(activity); break;
		case "GuoPanSDK": GuoPanSDK.exit(activity); break;
		case "LeTVSDK": LeTVSDK.exit(activity); break;
		case "LenovoSDK": LenovoSDK.myQuit(activity); break;
		case "LiebaoSDK": LiebaoSDK.exit(activity); break;
		case "M4399SDK": M4399SDK.myQuit(activity); break;
		case "OPPOSDK200": OPPOSDK200.Exit(activity); break;
		case "SoGouGameSDK": SoGouGameSDK.myQuit(activity); break;
		case "TTSDK": TTSDK.exit(activity); break;
		case "UCSDK": UCSDK.quit(activity); break;
		case "VIVOSDK2": VIVOSDK2.exit(activity); activity.finish(); break;
		case "WdjSDK": WdjSDK.MyExit(activity); break;
		case "XmwSDK": XmwSDK.myExit(activity); break;
		case "YKSDK": YKSDK.myquit(activity); break;
		case "YLongSDK": YLongSDK.quit(activity); break;
		// Without a channel exit the activity finishes at once.
		default: activity.finish(); break;
		}
	}

	/** Runs a channel's own step after the server validated a login. */
	static void afterLogin(String accountid, String sessionid) {
		// The ids are stored even when there is no instance yet, so a later pay can still use
		// them.
		accountId = accountid;
		sessionId = sessionid;
		if (instance == null) {
			return;
		}
		// Only KUPADSDK125 and XmwSDK need the validated login; other channels just keep the ids.
		switch (instance.sdk) {
		case "KUPADSDK125": KUPADSDK125.setAppuserid(accountid); break;
		case "XmwSDK": XmwSDK.xmw_settoken(sessionid); break;
		default: break;
		}
	}

	public void outOnCreate(Activity activity) {
		// Only LiebaoSDK takes onCreate; other channels ignore it.
		if ("LiebaoSDK".equals(sdk)) {
			LiebaoSDK.onCreate(activity);
		}
	}

	public void outOnStart(Activity activity) {
		if ("LiebaoSDK".equals(sdk)) {
			LiebaoSDK.onStart(activity);
		}
	}

	public void outOnStop(Activity activity) {
		// The lifecycle forwards below each call only the channels that list that event and do
		// nothing for the rest.
		switch (sdk) {
		case "LiebaoSDK": LiebaoSDK.onStop(activity); break;
		case "QQSDK": QQSDK.onStop(activity); break;
		default: break;
		}
	}

	public void outOnPause(Activity activity) {
		switch (sdk) {
		case "CcSDK": CcSDK.onPause(activity); break;
		case "DownJoySDK": DownJoySDK.myPause(); break;
		case "Egame": Egame.onPause(activity); break;
		case "GFANSDK": GFANSDK.onPause(activity); break;
		case "HUAWEISDK": HUAWEISDK.onPause(activity); break;
		case "KUPADSDK125": KUPADSDK125.onPause(activity); break;
		case "LeTVSDK": LeTVSDK.onPause(activity); break;
		case "LiebaoSDK": LiebaoSDK.onPause(activity); break;
		case "OPPOSDK200": OPPOSDK200.myPause(activity); break;
		case "QQSDK": QQSDK.onPause(activity); break;
		case "SeaHorseSDK": SeaHorseSDK.myOnPause(); break;
		case "TTSDK": TTSDK.onPause(activity); break;
		case "WdjSDK": WdjSDK.MyPause(activity); break;
		default: break;
		}
	}

	public void outOnResume(Activity activity) {
		switch (sdk) {
		case "AMSDK": AMSDK.myResume(); break;
		case "CcSDK": CcSDK.onResume(activity); break;
		case "DownJoySDK": DownJoySDK.myResume(activity); break;
		case "Egame": Egame.onResume(activity); break;
		case "GFANSDK": GFANSDK.onResume(activity); break;
		case "HUAWEISDK": HUAWEISDK.onResume(activity); break;
		case "KUPADSDK125": KUPADSDK125.onResume(activity); break;
		case "LeTVSDK": LeTVSDK.onResume(activity); break;
		case "LiebaoSDK": LiebaoSDK.onResume(activity); break;
		case "OPPOSDK200": OPPOSDK200.myResume(activity); break;
		case "QQSDK": QQSDK.onResume(activity); break;
		case "SeaHorseSDK": SeaHorseSDK.myOnResume(activity); break;
		case "TTSDK": TTSDK.onResume(activity); break;
		case "WdjSDK": WdjSDK.MyResume(activity); break;
		default: break;
		}
	}

	public void outDestroy(Activity activity) {
		switch (sdk) {
		case "AMSDK": AMSDK.myDestroy(); break;
		case "DownJoySDK": DownJoySDK.myDestroy(); break;
		case "GFANSDK": GFANSDK.onDestroy(activity); break;
		case "HUAWEISDK": HUAWEISDK.onDestroy(activity); break;
		case "KUPADSDK125": KUPADSDK125.onDestroy(activity); break;
		case "LiebaoSDK": LiebaoSDK.onDestroy(activity); break;
		case "M4399SDK": M4399SDK.myDestory(); break;
		case "QQSDK": QQSDK.onDestroy(activity); break;
		case "SoGouGameSDK": SoGouGameSDK.myDestory(); break;
		default: break;
		}
	}

	/**
	 * Only LiebaoSDK and QQSDK take onRestart and onNewIntent.
	 */
	public void outRestart(Activity activity) {
		switch (sdk) {
		case "LiebaoSDK": LiebaoSDK.onRestart(activity); break;
		case "QQSDK": QQSDK.onRestart(activity); break;
		default: break;
		}
	}

	public void outNewIntent(Activity activity, Intent intent) {
		switch (sdk) {
		case "LiebaoSDK": LiebaoSDK.onNewIntent(activity, intent); break;
		case "QQSDK": QQSDK.onNewIntent(activity, intent); break;
		default: break;
		}
	}

	public void outActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		switch (sdk) {
		// The adapter's result handler gets the activity result for its own request codes.
		case "Egame": Egame.onActivityResult(activity, requestCode, resultCode, data); break;
		case "LiebaoSDK": LiebaoSDK.onActivityResult(requestCode, resultCode, data); break;
		case "QQSDK": QQSDK.onActivityResult(requestCode, resultCode, data); break;
		case "YLongSDK": YLongSDK.onActivityResult(activity, requestCode, resultCode, data); break;
		default: break;
		}
	}
}
