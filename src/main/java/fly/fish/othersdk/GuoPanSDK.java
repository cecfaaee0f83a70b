/*
 * Connects the game to the GuoPan SDK. initSDK reports 0 for init codes 0 and 3 and 1 for any
 * other code. loginSDK sends MyRemoteService either a "gamelogin" intent carrying the SDK's uin
 * and token or a "login" failure with status "1". paySDK fills a GPSDKGamePayment from the intent
 * extras and maps result codes 0 and 7 to "sec_confirmation" and all other codes to a "pay"
 * failure intent. exit finishes the activity and ends the process only when the SDK returns code
 * 1.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

public class GuoPanSDK {
	/**
	 * The app id and key are passed to initSdk together.
	 */
	private static String appId = "YOUR_APP_ID";
	private static String appKey = "YOUR_APP_KEY";
	
	public static void initSDK(final Activity activity,boolean debug, final CallBackListener callback){
		
		// SDK logging is turned off before init.
		GPApiFactory.getGPApi().setLogOpen(false);
		GPApiFactory.getGPApi().initSdk(activity, appId, appKey, new IGPSDKInitObsv() {
			
			@Override
			public void onInitFinish(GPSDKInitResult initResult) {
				int mInitErrCode = initResult.mInitErrCode;
				MLog.a("GuoPanSDK", "GPSDKInitResult----------------->"+mInitErrCode);
				
				// Per the log text, code 3 means the game has an update; it is still reported as
				// success, so only codes other than 0 and 3 give 1.
				if(mInitErrCode == 0){
					MLog.a("GuoPanSDK", "------------初始化成功--------------");
					callback.callback(0, true);
				}else if(mInitErrCode == 3){
					MLog.a("GuoPanSDK", "------------游戏有更新--------------");
					callback.callback(0, true);
				}else {
					MLog.a("GuoPanSDK", "------------初始化失败--------------");
					callback.callback(1, true);
				}
				
			}
		});
	}
	
	public static void loginSDK(Activity actvity,final Intent intent){
		
		GPApiFactory.getGPApi().login(actvity, new IGPUserObsv() {
			
			@Override
			public void onFinish(GPUserResult loginResult) {
				int erroCode = loginResult.mErrCode;				
				if(erroCode == 0){
					 // After a login with error code 0, the uin and token are read back from the
					 // API rather than from the result.
					 String uin=GPApiFactory.getGPApi().getLoginUin(); 
				     String token=GPApiFactory.getGPApi().getLoginToken(); 
					intent.setClass(actvity, MyRemoteService.class);
					// This is a copy of the extras; the edits take effect only through putExtras
					// below.
					Bundle bundle = intent.getExtras();
					bundle.putString("flag", "gamelogin");
					bundle.putString("username", uin);
					bundle.putString("sessionid", token);
					bundle.putString("callBackData", intent.getExtras().getString("callBackData")); 
					bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
							.getString("accountserver", "")+"gameparam=othersdkloginvalid");
					intent.putExtras(bundle);
					actvity.startService(intent);
				} else {
					// Failure uses a fresh intent that carries only the login fields and the
					// callBackData as custominfo.
					Intent inti = new Intent();
					inti.setClass(actvity, MyRemoteService.class);
					Bundle bundle = new Bundle();
					bundle.putString("flag", "login");
					bundle.putString("sessionid", "0");
					bundle.putString("accountid", "0");
					bundle.putString("status", "1");
					bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
					inti.putExtras(bundle);
					actvity.startService(inti);
				}
			}
		});
	}
	
	public static void paySDK(Activity actvity,final Intent intent,String serialNumber){
		final Activity mactivity = actvity;
		final Intent mintent = intent;
		final Bundle bundle = intent.getExtras();
		String mSerialNumber = serialNumber;
		GPSDKGamePayment gamePayment = new GPSDKGamePayment();  
		gamePayment.mItemName = bundle.getString("desc");       //  道具名
		gamePayment.mPaymentDes = bundle.getString("desc"); //  道具名
		// The account must parse as a float, for example "6" gives 6.0; non-numeric text throws
		// before buy is called. The same value is used as the original price.
		float price = Float.parseFloat(bundle.getString("account")); 
		gamePayment.mItemPrice = price;  //  计费点价格
		MLog.a("GuoPanSDK", "mItemPrice----------------->"+price);
		gamePayment.mItemOrigPrice = price;
		// Every purchase uses the fixed item id "1".
		gamePayment.mItemId = "1";
		// The caller's serial number fills both the serial field and the reserved field.
		gamePayment.mSerialNumber = mSerialNumber;  // 流水号
		gamePayment.mCurrentActivity = actvity;     // 对话框显示的activity
		gamePayment.mReserved = mSerialNumber;      // 最终通知返回值
		GPApiFactory.getGPApi().buy(gamePayment,new IGPPayObsv() {
			
			@Override
			public void onPayFinish(GPPayResult result) {
				 int resultCode = result.mErrCode;  
		         
	                switch(resultCode)  
	                {   
	                // Code 0 falls through to 7, so both codes are treated as a paid order.
	                case 0:
	                case 7: 
	                    mintent.setClass(mactivity, MyRemoteService.class);
						bundle.putString("flag", "sec_confirmation");
						mintent.putExtras(bundle);
				        mactivity.startService(mintent);
	                    break;       
	                // Every other result code is reported as a failed payment with status "1".
	                default:
	                    //其他状态表示支付失败                    
	                	Intent failIntent = new Intent();
						failIntent.setClass(mactivity, MyRemoteService.class);
						Bundle failBundle = new Bundle();
						failBundle.putString("flag", "pay");
						failBundle.putString("msg", bundle.getString("desc"));
						failBundle.putString("sum", bundle.getString("account"));
						failBundle.putString("chargetype", "pay");
						failBundle.putString("custominfo", bundle.getString("callBackData"));
						failBundle.putString("customorderid", bundle.getString("merchantsOrder"));
						failBundle.putString("status", "1");
						failIntent.putExtras(failBundle);
						mactivity.startService(failIntent);
	                	break;  
	                }  
			}
		});
	}
	
	public static void exit(final Activity actvity){
		GPApiFactory.getGPApi().exit(new IGPExitObsv() {
			
			@Override
			public void onExitFinish(GPExitResult exitResult) {
				MLog.a("GuoPanSDK", "exitResult.mResultCode------------------>"+exitResult.mResultCode);	
				// Only code 1 closes the game; any other code leaves the activity running.
				switch (exitResult.mResultCode) {
					case 1:
						actvity.finish();
						System.exit(0);
						break;
					default:
						break;
				}				
			}
		});
	}
}
