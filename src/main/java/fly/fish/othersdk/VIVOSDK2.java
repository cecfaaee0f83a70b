/*
 * Connects the vivo account and payment SDKs to the host and reports login results to
 * MyRemoteService. initSDK registers one static account listener. loginSDK stores the activity and
 * intent in mAct and mIntent and opens LoginActivity, so loginSDK must run before the listener
 * fires; reportRoleInfo also uses mAct. paySDK builds payment parameters from the caller's extras
 * and SkipActivity.userInfo, then opens PaymentActivity. exit unregisters the listener and
 * releases account resources.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bbk.payment.PaymentActionDetailsInit;
import com.bbk.payment.PaymentActivity;
import com.vivo.account.base.accounts.OnVivoAccountChangedListener;
import com.vivo.account.base.accounts.VivoAccountManager;
import com.vivo.account.base.activity.LoginActivity;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class VIVOSDK2 {

	private static VivoAccountManager mVivoAccountManager;
	private static Activity mAct;
	private static Intent mIntent;
	private static String appId = "YOUR_VIVO_APP_ID";

	/**
	 * Runs on each successful login, from onAccountLogin, with the class's appId.
	 */
	public static void PaymentActionDetailsInit(Activity pAct) {
		new PaymentActionDetailsInit(pAct, appId);
	}
	static OnVivoAccountChangedListener mOnVivoAccountChangedListener = new OnVivoAccountChangedListener() {

		// A cancelled login is reported as failure with zeroed ids, carrying callBackData from the
		// intent stored by loginSDK.
		public void onAccountLoginCancled() {
			Intent service = new Intent();
			service.setClass(mAct, MyRemoteService.class);
			Bundle bl = new Bundle();
			bl.putString("flag", "login");
			bl.putString("sessionid", "0");
			bl.putString("accountid", "0");
			bl.putString("status", "1");
			bl.putString("custominfo", mIntent.getExtras().getString("callBackData"));
			service.putExtras(bl);
			mAct.startService(service);
		}

		// userEmail is sent as "username" and userName as "sessionid".
		public void onAccountLogin(String authtoken, String userEmail, String userName) {
			
			VIVOSDK2.PaymentActionDetailsInit(mAct);
			Bundle bl = new Bundle();
			Intent service = new Intent();
			service.setClass(mAct, MyRemoteService.class);
			bl.putString("flag", "gamelogin");
			bl.putString("username", userEmail);
			bl.putString("sessionid", userName);
			bl.putString("callBackData", mIntent.getExtras().getString("callBackData"));
			bl.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver","")+ "gameparam=othersdkloginvalid");
			service.putExtras(bl);
			mAct.startService(service);
		}

		public void onAccountRemove(boolean arg0) {}
	};

	public static void exit(Activity activity) {
		// The null check covers exit before initSDK; vivoAccountonDestroy runs in both cases.
		if (mVivoAccountManager != null)
			mVivoAccountManager.unRegistListener(mOnVivoAccountChangedListener);
		VivoAccountManager.vivoAccountonDestroy(activity);
	}

	public static void initSDK(Activity pAct) {
		VivoAccountManager.vivoAccountStartAssistView(pAct);
		mVivoAccountManager = VivoAccountManager.getInstance(pAct);
		mVivoAccountManager.registeListener(mOnVivoAccountChangedListener);
	}
	public static void loginSDK(Activity pAct,Intent pItnt) {
		mAct=pAct;
		mIntent=pItnt;
		Intent s = new Intent(pAct, LoginActivity.class);
		pAct.startActivity(s);
	}

	public static void paySDK(Activity pAct, Intent pItnt, String pDesc, String transNo, String accessKey) {
		int price = 0;
		String pprice=pItnt.getExtras().getString("account");
		try {
			// The price is in hundredths: account "6" gives 600, while a non-integer such as
			// "6.5", or a missing value, leaves price at 0.
			price = Integer.parseInt(pprice)*100;
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		Bundle bundle = new Bundle();
		bundle.putString("transNo", transNo);
		bundle.putString("accessKey", accessKey);
		bundle.putString("productName", pItnt.getExtras().getString("desc"));
		bundle.putString("productDes", pItnt.getExtras().getString("desc"));
		bundle.putLong("price", price);
		bundle.putString("appId", appId);
		JSONObject json = null;
		String playerId="";
		String serverName="";
		String rolename="";
		String vip="";
		String party="";
		String ingot="";
		int playerLevel = 0;
		// Keys are read in order, and the first missing one stops the rest: with no "ingot",
		// playerId, serverName and rolename are set, while ingot, vip and party stay empty and the
		// level stays 0.
		try {
			json = new JSONObject(SkipActivity.userInfo);
			playerId = json.getString("playerId");
			serverName = json.getString("serverName");
			rolename = json.getString("playerName");
			ingot = json.getString("ingot");
			vip = json.getString("vipLevel");
			party = json.getString("factionName");
			try {
				// A non-numeric level leaves playerLevel at 0 but keeps the fields already read.
				playerLevel = Integer.parseInt(json.getString("playerLevel"));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		bundle.putString("blance", ingot);// 余额
		bundle.putString("vip", vip);// 当前vip等级
		bundle.putInt("level", playerLevel);// 当前角色等级
		bundle.putString("party", party);// 当前公会
		bundle.putString("roleId", playerId);// 当前游戏角色ID
		bundle.putString("roleName", rolename);// 当前游戏角色名称
		bundle.putString("serverName", serverName);// 服务器名称
		
		bundle.putString("extInfo", pDesc);

		bundle.putBoolean("logOnOff", true);
		Intent intent = new Intent(pAct, PaymentActivity.class);
		intent.putExtra("payment_params", bundle);
		// The payment result returns to pAct's onActivityResult with request code 1.
		pAct.startActivityForResult(intent, 1);
	}

	public static void reportRoleInfo(String roleInfo) {
		String pid = "";
		String sid = "";
		String pname = "";
		String sname = "";
		String plevel = "";
		String sceneValue = null;
		try {
			JSONObject userInfo = new JSONObject(roleInfo);
			pid = userInfo.getString("playerId");
			sid = userInfo.getString("serverId");
			sname = userInfo.getString("serverName");
			pname = userInfo.getString("playerName");
			plevel = userInfo.getString("playerLevel");
			// sceneValue is read last, so any missing key leaves it null and no report is sent.
			sceneValue = userInfo.getString("sceneValue");
		} catch (JSONException e) {

			e.printStackTrace();
		}

		// Only scene values "1" and "2" are reported, and mAct must already be set by loginSDK.
		if("1".equals(sceneValue)||"2".equals(sceneValue)){
			VivoAccountManager.vivoAccountreportRoleInfo(pid, plevel, sid, pname, mAct, sname);
		}
	}
}
