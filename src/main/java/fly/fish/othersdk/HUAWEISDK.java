/*
 * Connects a game's login, payment, floating-buoy and role-info calls to the Huawei OpenSDK,
 * GameBox and pay plugin, and reports every outcome to MyRemoteService as an Intent whose "flag"
 * extra names the event. initSDK must run first: it stores the credentials, creates the buoy and
 * registers the login callback. loginSDK then stores the Activity and Intent that the callback
 * later reads. paySDK likewise stores myContext and myIntent for payHandler. The isLogin flag, set
 * by the callback, decides whether onPause and onResume touch the buoy.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.android.huawei.pay.plugin.IHuaweiPay;
import com.android.huawei.pay.plugin.IPayHandler;
import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.inter.UserInfo;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.huawei.hwid.openapi.OpenHwID;
import com.huawei.hwid.openapi.out.microkernel.IHwIDOpenSDK;
import com.huawei.opensdk.OpenSDK;
import com.huawei.util.GameBoxUtil;
import com.huawei.util.GlobalParam;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class HUAWEISDK {

	private static final String TAG = HUAWEISDK.class.getSimpleName();
	static IHwIDOpenSDK hwIDOpenSDKInstance = null;
	static IHuaweiPay payHelper = null;
	/**
	 * Built when the class loads, so MyApplication.context must already be set by then; only the
	 * login callback reads it, for the "accountserver" entry.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);

	/**
	 * Filled only by a successful login callback and passed to startPay, so a payment made before
	 * login sends null.
	 */
	private static String userName;
    public static boolean isloginback = false;

    /**
     * Set by loginSDK and read by the UserInfo callback and saveUserInfo; a callback arriving
     * before loginSDK finds them null.
     */
    public static Activity mLoginContext;
    public static Intent mLoginIntent;
    public static boolean isLogin = false;

	public static boolean isPayCallBack;

	static boolean island = false;

	static Activity myotheractivity;

	/**
	 * Set by paySDK and read later by payHandler.onFinish; a new payment overwrites the intent of
	 * one still pending.
	 */
	public static Context myContext;

	public static Intent myIntent;

    /**
     * Credentials stay null until initSDK assigns them; startPay and OpenSDK.init read them.
     */
    private static String applicationID;
    private static String PAY_RSA_PUBLIC;
    private static String PAY_RSA_PRIVATE;
   
    private static String BUO_ID;
    private static String BUO_SECRET;

	/**
	 * Only records the orientation for later startPay calls and reports success at once through
	 * callback(0, false).
	 */
	public static void InitLaunch(Activity arg0, boolean isLandscape, CallBackListener callBackListener) {
		 island = isLandscape;
		callBackListener.callback(0, false);
	}

	/**
	 * Nulls hwBuoy after destroying it, so later onPause and onResume calls skip the buoy.
	 */
	public static void onDestroy(Activity activity) {
		GlobalParam.showUpdateFlag = true;
		OpenHwID.releaseResouce();
        if (GlobalParam.hwBuoy != null) {
            GlobalParam.hwBuoy.destroy(activity);
            GlobalParam.hwBuoy = null;
        }
	}

	public static void onPause(Activity activity) {
		if (GlobalParam.hwBuoy != null && isLogin) {
            GlobalParam.hwBuoy.hideSmallWindow(activity);
            GlobalParam.hwBuoy.hideBigWindow(activity);
        }
	}

	public static void onResume(Activity activity) {
		if (GlobalParam.hwBuoy != null && isLogin) {
            GlobalParam.hwBuoy.showSmallWindow(activity);
        }
	}

	/**
	 * Fails with only a Toast when any check below rejects the input, so no payment starts and no
	 * result reaches MyRemoteService.
	 */
	public static void paySDK(Activity arg0, Intent myIntent, String username,String server) {
		myContext = arg0;
		HUAWEISDK.myIntent = myIntent;
		Bundle myBundle = myIntent.getExtras();
		String price = myBundle.getString("account");

		String desc = myBundle.getString("desc");

		// The price is assumed to be whole units: "6" becomes "6.00" and passes the regex, while
		// "6.5" becomes "6.5.00" and a missing price becomes "null.00", and both fail it.
		String amount = price+".00";
		String productId = desc; // 商品描述
		String productName = desc; 
		// Joins cpid and gameid without a separator, so user "u1", cpid "10" and gameid "20" give
		// "u1@1020".
		String requestId =username+"@"+ myBundle.getString("cpid")+ myBundle.getString("gameid");
		
		String pattern = "^\\d+.\\d{2}$";
		// A null desc is not caught by the empty checks and reaches matcher(desc), which throws
		// NullPointerException.
		if (!Pattern.matches(pattern, amount)) {
			Toast.makeText(arg0.getApplicationContext(), "价格必填且精确到小数点后两位", Toast.LENGTH_SHORT).show();
		} else if ("".equals(desc)) {
			Toast.makeText(arg0.getApplicationContext(), "道具名称必填",
					Toast.LENGTH_SHORT).show();
		} else if (Pattern.compile("[#\\$\\^&\\*\\)\\=\\|\",/\\<\\>\\?\\:]")
				.matcher(desc).find()){
			Toast.makeText(arg0.getApplicationContext(),
					"道具名称不能存在  #$^&*)=|\",/<>\\?:",
					Toast.LENGTH_LONG).show();
		} else if ("".equals(desc)) {
			Toast.makeText(arg0.getApplicationContext(), "道具描述必填",
					Toast.LENGTH_SHORT).show();
		}  else if (Pattern.compile("[#\\$\\^&\\*\\)\\=\\|\",/\\<\\>\\\\?\\^\\:]")
				.matcher(desc).find()){
			Toast.makeText(arg0.getApplicationContext(),
					"道具描述不能存在  #$^&*)=|\",/<>\\?:",
					Toast.LENGTH_LONG).show();
		}
		else {
			GameBoxUtil.startPay(
					arg0,  // activity
					amount,  // amount
					productId, // productId
					productName,  // productName
					requestId, // requestId
					payHandler,   //支付回调
					BUO_ID,  // 应用的BuoyId
					applicationID,  // 应用的ApplicationId
					PAY_RSA_PRIVATE, // RSA_PRIVATE
					userName, // userName
					server, // server
					island); // islandLandscape
		}
	}

	/**
	 * Routes the plugin's result by returnCode. "0" with errMsg "success" and the timeout code
	 * "30002" both send the stored payment intent for server confirmation. Every other case sends
	 * a "pay" report with status "1". The result text is only logged.
	 */
	private static IPayHandler payHandler = new IPayHandler() {

		@Override
		public void onFinish(Map<String, String> arg0) {
			Bundle myBundle = myIntent.getExtras();
			String result = "支付未成功！";
			DebugConfig.d(TAG, "支付结束，返回码： returnCode=" + arg0.get("returnCode"));
			if ("0".equals(arg0.get("returnCode"))) {
				if ("success".equals(arg0.get("errMsg"))) {
					Map<String, String> map = arg0;
					// Removes returnCode and sign from the plugin's own map before getSignData, so
					// the signed string covers only the remaining fields.
					map.remove("returnCode");
					String pay = map.remove("sign");
					String sign = HuaweiPayUtil.getSignData(map);
					boolean isCorrectSign = Rsa.doCheck(sign, pay, PAY_RSA_PUBLIC);
					if (isCorrectSign) {
						result = "支付成功！";
					} else {
						result = "支付成功，但验签失败！";
					}
					
					// 游戏服务器验证
					
					myIntent.setClass(myContext, MyRemoteService.class);
					// Sent whether isCorrectSign is true or false, so the failed local check only
					// changes the logged text.
					myBundle.putString("flag", "sec_confirmation");
					myIntent.putExtras(myBundle);
					myContext.startService(myIntent);
					DebugConfig.d(TAG, "支付结束：pay= " + pay + " "
							+ "sign " + sign + "Rsa.doChec = " + isCorrectSign);
				} else {
					// A payment failure is reported through a fresh Bundle that copies desc,
					// account, callBackData and merchantsOrder from the payment intent.
					Intent loginIntent = new Intent();
					loginIntent.setClass(myContext, MyRemoteService.class);
					Bundle myBundle1 = new Bundle();
					myBundle1.putString("flag", "pay");
					myBundle1.putString("msg", myBundle.getString("desc"));
					myBundle1.putString("sum", myBundle.getString("account"));
					myBundle1.putString("chargetype", "pay");
					myBundle1.putString("custominfo", myBundle.getString("callBackData"));
					myBundle1.putString("customorderid", myBundle.getString("merchantsOrder"));  //orderID
					myBundle1.putString("status", "1");
					loginIntent.putExtras(myBundle1);
					myContext.startService(loginIntent);
					DebugConfig.d(TAG, "支付失败 errMsg= " + arg0.get("errMsg"));
				}
			} else if ("30002".equals(arg0.get("returnCode"))) {
				result = "支付结果查询超时！";
				
				myIntent.setClass(myContext, MyRemoteService.class);
				myBundle.putString("flag", "sec_confirmation");
				myIntent.putExtras(myBundle);
				myContext.startService(myIntent);
			} else { // 支付失败 支付取消

				Intent loginIntent = new Intent();
				loginIntent.setClass(myContext, MyRemoteService.class);
				Bundle myBundle1 = new Bundle();
				myBundle1.putString("flag", "pay");
				myBundle1.putString("msg", myBundle.getString("desc"));
				myBundle1.putString("sum", myBundle.getString("account"));
				myBundle1.putString("chargetype", "pay");
				myBundle1.putString("custominfo", myBundle.getString("callBackData"));
				myBundle1.putString("customorderid", myBundle.getString("merchantsOrder"));  //orderID
				myBundle1.putString("status", "1");
				loginIntent.putExtras(myBundle1);
				myContext.startService(loginIntent);
			}
			DebugConfig.d(TAG, " 支付结果 result = " + result);

		}
	};

	/**
	 * Assigns the credentials before OpenSDK.init reads them, and stores the buoy in
	 * GlobalParam.hwBuoy for the lifecycle methods.
	 */
	public static void initSDK(Activity activity) {
		applicationID = "YOUR_APPLICATION_ID";
		BUO_ID = "YOUR_BUOY_ID";
		BUO_SECRET = "YOUR_BUOY_SECRET";
		PAY_RSA_PUBLIC = "YOUR_PAY_RSA_PUBLIC_KEY";
		PAY_RSA_PRIVATE = "YOUR_PAY_RSA_PRIVATE_KEY";
		DebugConfig.setLog(false);

		GlobalParam.hwBuoy = BuoyOpenSDK.getIntance();
		OpenSDK.init(activity, applicationID, BUO_ID, BUO_SECRET, new UserInfo() {

			@Override
			public void dealUserInfo(HashMap<String, String> userInfo) {
				// Reuses the intent passed to loginSDK, so any extras the game put there travel on
				// to MyRemoteService with the login result.
				mLoginIntent
						.setClass(mLoginContext, MyRemoteService.class);
				Bundle bundle = mLoginIntent.getExtras();
				if (userInfo != null) {
					String loginStatus = userInfo.get("loginStatus");
					// Only a loginStatus of "1" counts as success; any other value or a null map
					// is reported as a failed login.
					if ("1".equals(loginStatus)) {
						System.out.println("华为帐号登陆成功");
						// 现在已经登陆成功，这个时候可以显示浮标
						BuoyOpenSDK.getIntance().showSmallWindow(mLoginContext);

						isLogin = true;
						// 刷新浮标的显示状态
						onResume(mLoginContext);

						// 发给游戏服务器验证
						String accessToken = userInfo.get("accesstoken");
						// String.valueOf turns a missing userID into the text "null" rather than a
						// null extra.
						String userID = String.valueOf(userInfo.get("userID"));
						userName = userInfo.get("userName");
						bundle.putString("flag", "gamelogin");
						bundle.putString("callBackData", mLoginIntent.getExtras().getString("callBackData"));
						bundle.putString("username", userID);

						bundle.putString("sessionid", accessToken);
						// With no saved "accountserver" the value is just
						// "gameparam=othersdkloginvalid".
						bundle.putString("server", sharedPreferences.getString("accountserver", "")+"gameparam=othersdkloginvalid");
						mLoginIntent.putExtras(bundle);
						mLoginContext.startService(mLoginIntent); 
					} else {
						// Reports the failure with sessionid and accountid "0" and status "1", and
						// clears isLogin so the buoy stays hidden.
						isLogin = false;
						bundle.putString("flag", "login");
						bundle.putString("sessionid", "0");
						bundle.putString("accountid", "0");
						bundle.putString("status", "1");
						bundle.putString("custominfo", mLoginIntent.getExtras().getString("callBackData"));
						mLoginIntent.putExtras(bundle);
						mLoginContext.startService(mLoginIntent);
					}
				} else {
					isLogin = false;
					bundle.putString("flag", "login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status", "1");
					bundle.putString("custominfo", mLoginIntent.getExtras().getString("callBackData"));
					mLoginIntent.putExtras(bundle);
					mLoginContext.startService(mLoginIntent);
				}
			}
		});
	}

	/**
	 * Stores the Activity and Intent before OpenSDK.start, because the login callback reads them.
	 * It also clears isLogin so onResume shows no buoy until the callback reports success.
	 */
	public static void loginSDK(Activity activity, Intent myIntent) {

		mLoginContext = activity;
		mLoginIntent = myIntent;

		isLogin = false;
		OpenSDK.start();

	}

	/**
	 * Parses the role JSON key by key. The first missing key throws, leaving it and every later
	 * field at its default. A missing factionName therefore leaves sceneValue null and sends empty
	 * role data.
	 */
	public static void saveUserInfo(String userInfo) {
		String factionName = "";
		String playerLevel = "";
		String playerName = "";
		String serverName = "";
		String sceneValue = null;
		try {
			JSONObject jsob = new JSONObject(userInfo);
			factionName = jsob.getString("factionName");//角色在帮会里的帮会名称。
			serverName = jsob.getString("serverName");//角色所在服务器的中文名称
			playerName = jsob.getString("playerName");//角色名称
			playerLevel = jsob.getString("playerLevel");//角色等级
			sceneValue = jsob.getString("sceneValue");//游戏场景定义： 0启动，1游戏大厅，...,游戏中定义的其他场景
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		// Role info reaches the buoy only for scene "0" or when no scene was read; "1" and other
		// scenes send nothing.
		if (sceneValue==null || "0".equals(sceneValue))
		{
		// 构建用户游戏角色信息
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("gameArea", serverName); // 用户游戏角色所在区服
		info.put("gameRole", playerName); // 用户游戏角色的角色名
		info.put("gameRank", playerLevel); // 用户游戏角色的角色等级
		info.put("gameSociaty", factionName); // 用户游戏角色所在工会
		// 将用户游戏角色信息传递给浮标。
				BuoyOpenSDK.getIntance().saveRoleInfo(info, mLoginContext);
		}
	}
}
