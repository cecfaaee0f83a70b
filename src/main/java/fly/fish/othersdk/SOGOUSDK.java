/*
 * Bridges the Sogou game platform's pay, user-switch and exit flows to MyRemoteService. Each entry
 * point stores its activity and intent in static fields and points the intent at MyRemoteService.
 * The platform's callbacks then write result keys such as flag, status and sessionid into the
 * extras bundle and start the service with it. The callbacks read mActivity and myIntent when they
 * fire, so a later call replaces the activity and intent that an earlier call's callback uses.
 * myquit relies on the activity stored by the last paySDK or swishSDK call.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.sogou.gamecenter.sdk.SogouGamePlatform;
import com.sogou.gamecenter.sdk.bean.UserInfo;
import com.sogou.gamecenter.sdk.listener.OnExitListener;
import com.sogou.gamecenter.sdk.listener.PayCallbackListener;
import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import java.util.HashMap;
import java.util.Map;

public class SOGOUSDK {
	static Activity mActivity;
	static Intent myIntent;
	/**
	 * Initialised when the class loads, so MyApplication.context must already be set before any
	 * member of SOGOUSDK is touched. Otherwise the static initialiser fails with an
	 * ExceptionInInitializerError.
	 */
	static SharedPreferences sharedPreferences= MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	static	SogouGamePlatform mSogouGamePlatform = SogouGamePlatform.getInstance();

	/**
	 * The success and failure callbacks both reuse the caller's extras bundle, so the service
	 * always receives the original pay keys plus the result keys added here.
	 */
	public static void paySDK(final Activity activity, Intent intent,String callbackInfo) {
		SOGOUSDK.mActivity=activity;
		SOGOUSDK.myIntent=intent;
		myIntent.setClass(activity, MyRemoteService.class);
		final Bundle bundle = myIntent.getExtras();
		Map<String, Object> extType = new HashMap<String, Object>();
		// currency and product_name are both filled from the same desc extra.
		extType.put("currency", bundle.getString("desc"));  //货币币种  
		extType.put("rate", sharedPreferences.getString("othersdkextdata4", ""));  //汇率  
		// account must be a whole-number string. "6" gives 6, but "6.00" or a missing value throws
		// NumberFormatException before the platform is called.
		int account=Integer.valueOf(bundle.getString("account"));
		extType.put("amount",account);  //商品金额  
		extType.put("product_name",bundle.getString("desc"));  //商品名称  
		extType.put("app_data", callbackInfo); // cp透传信息 
		mSogouGamePlatform.pay(activity,extType, new PayCallbackListener() {
			@Override
			public void payFail(int arg0, String arg1, String arg2) {
				// Reports failure as flag "pay" with status "1". It copies desc to msg, account to
				// sum, callBackData to custominfo and merchantsOrder to customorderid. The
				// platform's failure code and message are not passed on.
				bundle.putString("flag", "pay");
				bundle.putString("msg", bundle.getString("desc"));
				bundle.putString("sum", bundle.getString("account"));
				bundle.putString("chargetype", "pay");
				bundle.putString("custominfo", bundle.getString("callBackData"));
				bundle.putString("customorderid", bundle.getString("merchantsOrder"));
				bundle.putString("status", "1");
				myIntent.putExtras(bundle);
				mActivity.startService(myIntent);
			}

			@Override
			public void paySuccess(String arg0,String appdata) {
				MLog.a("paySuccess orderId:"+arg0+" appData:"+appdata);
					// On success only flag changes to sec_confirmation, and every other pay extra
					// reaches the service unchanged.
					bundle.putString("flag","sec_confirmation");
					myIntent.putExtras(bundle);
					mActivity.startService(myIntent);
			}
		});	
		
	}
	public static void swishSDK(final Activity activity, Intent intent) {
		SOGOUSDK.mActivity=activity;
		SOGOUSDK.myIntent=intent;
		System.out.println("--------------------swishSDK---------------------");		
		myIntent.setClass(activity, MyRemoteService.class);
		final Bundle locBundle = myIntent.getExtras();
		mSogouGamePlatform.switchUser(activity,new SwitchUserListener(){

		@Override
		public void switchSuccess(int arg0, UserInfo arg1) {
			// A successful switch throws here, so only the failure path below reports anything.
			throw new Error("Unresolved compilation problem: \n\tThe method addRefreshUserListener(new RefreshUserListener(){}) is undefined for the type SogouGamePlatform\n");
		}
		@Override
		public void switchFail(int arg0, String arg1) {
			MLog.a("切换失败");
			Toast.makeText(activity,"切换失败，请重新登录", Toast.LENGTH_SHORT).show();
			// commit() writes synchronously, so islogin is already false by the time the service
			// starts.
			sharedPreferences.edit().putBoolean("islogin", false).commit();
			locBundle.putString("flag", "login");
			locBundle.putString("sessionid",  "0");
			locBundle.putString("accountid", "0");
			locBundle.putString("status", "2");
			// Reads callBackData from the static myIntent, which a later call may have replaced,
			// rather than from locBundle.
			locBundle.putString("custominfo", myIntent.getExtras().getString("callBackData"));
			myIntent.putExtras(locBundle);
			mActivity.startService(myIntent);
		}});
	}

	public static void loginSDK(Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problem: \n\tThe method setPushEnable(boolean) is undefined for the type SogouGamePlatform\n");
	}
	
	/**
	 * Exits through the platform and then ends the whole process. The activity handed to
	 * OnExitListener is whatever a previous paySDK or swishSDK stored, and it is null if neither
	 * has run.
	 */
	public static void myquit(){ 
		//游戏退出是要调用释放接口
		mSogouGamePlatform.onTerminate();
		mSogouGamePlatform.exit(new OnExitListener(mActivity) {        	
		    @Override
		    public void onCompleted() {
	            Intent homeIntent = new Intent(Intent.ACTION_MAIN);   
	            homeIntent.addCategory(Intent.CATEGORY_HOME);   
	            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
	            // application context rather than from an Activity.
	            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);   
	            MyApplication.context.startActivity(homeIntent);  
			      // The home screen is requested first so the launcher is in front when the
			      // process is killed. System.exit follows in case the process is still running.
			      android.os.Process.killProcess(android.os.Process.myPid());
			      System.exit(0);
		    }        });
		}
	
	public static void showMyDilog(final Activity activity){
		throw new Error("Unresolved compilation problem: \n\tThe method addRefreshUserListener(new RefreshUserListener(){}) is undefined for the type SogouGamePlatform\n");
	}
}
