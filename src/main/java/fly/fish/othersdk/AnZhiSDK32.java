/*
 * Connects AnzhiUserCenter login and payment to MyRemoteService. loginSDK and paySDK store the
 * activity and the caller's intent in static fields and then call mAnzhiCenter. Results come back
 * later through callback, which reads a JSON message and turns its login, logout or pay outcome
 * into extras for a service start. keybackcall reports backing out of the login screen as a failed
 * login. Both handlers send nothing while myContext is null, that is, before the first loginSDK or
 * paySDK call. They read the most recently stored intent, so a later call replaces the one an
 * earlier request will be answered with.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.item.CPInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AnZhiSDK32 {
	private static String TAG = "AnZhiSDK32";
	private static Activity myContext;
	private static Intent myIntent;
	private static String appkey="YOUR_APP_KEY";
	private static String appsecret="YOUR_APP_SECRET";

	private static AnzhiUserCenter mAnzhiCenter;
	
	/**
	 * Only the value "Login" leads to a service start; any other value is just logged.
	 */
	private static KeybackCall keybackcall = new KeybackCall() {
		
		@Override
		public void KeybackCall(String st) {
			MLog.a(TAG, "st--------------------->" + st);
			if(myContext != null){
				if ("Login".equals(st)) {
					MLog.a(TAG, "GamePay登陆反回");
					Intent intent = new Intent();
					intent.setClass(myContext, MyRemoteService.class);
					Bundle extras = new Bundle();
					extras.putString("flag", "login");
					extras.putString("sessionid", "0");
					extras.putString("accountid", "0");
					extras.putString("status", "1");
					extras.putString("custominfo", myIntent.getExtras().getString("callBackData"));
					intent.putExtras(extras);
					myContext.startService(intent);
				}
			}

		}
	};
	
	private static AnzhiCallback callback = new AnzhiCallback(){

		@Override
		public void onCallback(CPInfo cpInfo, String obj) {
			// The message's callback_key selects the branch; optString returns "" when the key is
			// absent, so an unknown or missing key sends nothing.
			try {
				JSONObject jsonobj = new JSONObject(obj);
				String flag = jsonobj.optString("callback_key");
				if(myContext != null){
					// Taken from the stored intent before branching and used by the login and pay
					// branches; logout builds its own Bundle instead.
					Bundle extras = myIntent.getExtras();
					if("key_login".equals(flag)){
						// optInt returns 0 when code is missing, so only an explicit 200 counts as
						// success: {"callback_key":"key_login","code":200,"uid":"u1","sid":"s1"}
						// sends gamelogin with username u1 and sessionid s1.
						int resultCode = jsonobj.optInt("code");
						myIntent.setClass(myContext, MyRemoteService.class);
						if(resultCode==200){
							String accountid = jsonobj.optString("uid");
							String sessionid = jsonobj.optString("sid");
	        				extras.putString("flag", "gamelogin");
							extras.putString("username", accountid);
							extras.putString("sessionid", sessionid);
							extras.putString("callBackData", myIntent.getExtras().getString("callBackData"));
							// The same validation URL as in the other SDK bridges: the stored
							// accountserver value plus "gameparam=othersdkloginvalid".
							String url = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid";
							extras.putString("server", url);
			        		myIntent.putExtras(extras);
			        		myContext.startService(myIntent);
						}else{
							extras.putString("flag", "login");
	                    	extras.putString("sessionid", "0");
	                    	extras.putString("accountid", "0");
	                    	extras.putString("status", "1");
	                    	extras.putString("custominfo", myIntent.getExtras().getString("callBackData"));
	                    	myIntent.putExtras(extras);
	                    	myContext.startService(myIntent);
						}
					}else if("key_logout".equals(flag)){
						// Logout uses a fresh intent with status "2" and an empty custominfo,
						// which sets it apart from a failed login's status "1".
						Intent intent = new Intent();
						intent.setClass(myContext,MyRemoteService.class);
						Bundle extras1 =new Bundle();
						extras1.putString("flag", "login");
		            	extras1.putString("sessionid", "0");
		            	extras1.putString("accountid", "0");
		            	extras1.putString("status", "2");
		            	extras1.putString("custominfo", "");
		            	intent.putExtras(extras1);
		            	myContext.startService(intent);
						
					}else if("key_pay".equals(flag)){
						int resultCode = jsonobj.optInt("code");
						// Only code 200 sends sec_confirmation; any other pay result sends nothing
						// to the service.
						if (resultCode == 200) {
							myIntent.setClass(myContext, MyRemoteService.class);
							extras.putString("flag", "sec_confirmation");
                    		myIntent.putExtras(extras);
                    		myContext.startService(myIntent);
						} 
					}
				}
			} catch (JSONException e) {
				// A message that is not valid JSON is printed and dropped.
				e.printStackTrace();
			}
		}
		
	};
	
	public static void InitLaunch(Activity activity,boolean isLandspace,final CallBackListener listener) {
		throw new Error("Unresolved compilation problems: \n\tThe method azinitSDK(Activity, CPInfo, InitSDKCallback, AzOutGameInter) in the type AnzhiUserCenter is not applicable for the arguments (Activity, CPInfo, new InitSDKCallback(){})\n\tThe type new InitSDKCallback(){} must implement the inherited abstract method InitSDKCallback.initSdkCallcack()\n\tThe method ininSdkCallcack() of type new InitSDKCallback(){} must override or implement a supertype method\n");
	}
	
	public static void loginSDK(final Activity activity, Intent intent_){
		myContext = activity;
    	myIntent = intent_;
    	// Only stores state and starts the login; the outcome arrives through callback under
    	// key_login.
    	mAnzhiCenter.login(activity, true);
	}
	
	public static void paySDK(final Activity activity, Intent intent_, String outorderno) {
		myContext = activity;
    	myIntent = intent_;
    	Bundle extras = myIntent.getExtras();
        // The account extra is parsed as the amount, so "6.00" gives 6.0; text that is not a
        // number leaves it at 0, and pay is still called.
        float amount = 0;
        try {
			amount = Float.parseFloat(extras.getString("account"));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
				// outorderno is passed as the last argument and the desc extra as the description;
				// the pay outcome arrives through callback under key_pay.
				mAnzhiCenter.pay(activity, 0, amount, extras.getString("desc"), outorderno);
	}
	
	public static void destroy(Activity activity){
		throw new Error("Unresolved compilation problem: \n\tThe method gameOver(Activity) is undefined for the type AnzhiUserCenter\n");
	}
	
}
