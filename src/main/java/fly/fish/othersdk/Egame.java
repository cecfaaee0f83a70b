/*
 * Bridges the game to the Egame pay and user SDKs and reports every outcome to MyRemoteService
 * through intents. initSDK starts EgamePay. loginSDK runs EgameUser.login on the UI thread with a
 * LoginCallback that starts the service with the login result. paySDK builds a parameter map for
 * EgamePay: success restarts the service with flag "sec_confirmation", and failure or cancel goes
 * to MyRemoteService.payFailed. The login intent is kept in a static field so that
 * onActivityResult can repeat the login when the auth code has expired.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import egame.terminal.usersdk.EgameUser;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.util.HashMap;
import java.util.Map;

public class Egame {
	/**
	 * Last intent passed to loginSDK; it stays null until the first login, and onActivityResult
	 * then only logs.
	 */
	private static Intent mIntent;
	/**
	 * Read when the class loads, so MyApplication.context must already be set before Egame is
	 * first used.
	 */
	private static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	
	/**
	 * 初始化
	 * @param act
	 * @param mcallback
	 */
	public static void initSDK(Activity act,Boolean debug, CallBackListener mcallback){
		MLog.s("---Egame Init---");
		EgamePay.init(act);
		// Success is reported as soon as EgamePay.init returns, without waiting for any init
		// result.
		mcallback.callback(0, true);
	}
	/**
	 * 登陆
	 * @param act
	 * @param intent
	 */
	public static void loginSDK(Activity act,Intent intent){
		MLog.s("---Egame Login---");
		mIntent = intent;
		// The value stored under "othersdkextdata1" (default "") is what EgameUser.login receives
		// as its extra data.
		final String callBackData = sharedPreferences.getString("othersdkextdata1", "");
		final Activity activity = act;
		// The intent is retargeted here, so LoginCallback can start MyRemoteService with it
		// directly.
		intent.setClass(act, MyRemoteService.class);
		act.runOnUiThread(new Runnable() {
			
			// The helper's parameters mirror the captured finals, and run passes those same
			// values, so the login always uses this call's activity and intent.
			private Runnable init(String callBackData, Activity act, Intent intent){
				EgameUser.login(activity, callBackData, new LoginCallback(intent,act));
				return this;
			}
			
			@Override
			public void run() {
				init(callBackData,activity,intent);
			}
		});
	}
	/**
	 * 支付
	 * @param act
	 * @param intent
	 * @param callBackData
	 */
	public static void paySDK(Activity act,Intent intent,String callBackData){
		MLog.s("---Egame Pay---");
		final Activity activity = act;
		final Intent callIntent = intent;
		Bundle bundle = intent.getExtras();
        // The extras must exist and hold "account" and "desc"; account is passed to the SDK
        // unchanged as the price string.
        String account = bundle.getString("account");
        String desc = bundle.getString("desc");
        MLog.s("egamesdk "+account +","+desc+","+callBackData);
        HashMap<String, String> payMap = new HashMap<String, String>();
        payMap.put("toolsPrice", account);//道具资费
        payMap.put("toolsName", desc);//道具名称
        payMap.put("cpParams", callBackData);//开发者自定义参数
        payMap.put("priority", "other");//计费方案的优先级
        payMap.put("useSmsPay", "false");//不使用短信支付
        EgamePay.pay(act, payMap,new EgamePayListener() {
			
			@Override
			public void payFailed(Map<String, String> paramMap, int paramInt) {
				MLog.s("支付失败*"+paramInt);
				// Failure hands the untouched original extras to the service helper.
				MyRemoteService.payFailed(activity, callIntent.getExtras());
			}
			
			@Override
			public void paySuccess(Map<String, String> paramMap) {
				MLog.s("支付成功*");
				Bundle bundle = new Bundle();
				// Success reuses the caller's intent: putExtras merges the "sec_confirmation" flag
				// into the existing extras, so the order fields travel along with it.
				callIntent.setClass(activity, MyRemoteService.class);
				bundle.putString("flag", "sec_confirmation");
				callIntent.putExtras(bundle);
				activity.startService(callIntent);
			}
			
			@Override
			public void payCancel(Map<String, String> paramMap) {
				MLog.s("取消支付*");
				MyRemoteService.payFailed(activity, callIntent.getExtras());
			}
		});
	}
	/**
	 * 长跑用户统计
	 * @param act
	 */
	public static void onPause(Activity act){
		MLog.s("egame onPause");
		EgameAgent.onPause(act);
		EgameUser.onPause(act);
	}
	/**
	 * 长跑用户统计
	 * @param act
	 */
	public static void onResume(Activity act){
		MLog.s("egame onResume");
		EgameAgent.onResume(act);
		EgameUser.onResum(act);
	}


	public static void onActivityResult(Activity mainactivity, int requestCode, int resultCode, Intent data) {
		MLog.s("---egame onActivityResult---");
		// 授权码失效
		if (resultCode == -10001) {
			// Re-login replays the stored intent, which still carries the extras and target of the
			// previous login.
			if(mIntent != null){
				MLog.s("---egame--- 授权码失效，重新调用登录------------------------");
				Egame.loginSDK(mainactivity, mIntent);
			} else {
				MLog.s("---egame onActivityResult---为空了");
			}
		}
	}

	public static void myExit(Activity mainactivity) {
		MLog.s("sdk 退出框");
		mainactivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The SDK exit dialog is posted to the UI thread.
				EgamePay.exit(mainactivity, new ExitCallback(mainactivity));
			}
		});
	}
	
	

}
