/*
 * Wraps the Coolpad account, payment and floating-assistant SDKs and the DCAgent analytics library
 * behind static calls, and reports every outcome to MyRemoteService as an Intent with a "flag"
 * extra. InitLaunch records the orientation and calls initSDK, which creates the shared Coolcloud
 * client, pay module and assistant. loginSDK and paySDK depend on that state, so initialization
 * must come first. Login and pay results arrive in SDK callbacks, which reuse the caller's Intent
 * and its extras bundle to build the service request. An account switch from the floating
 * assistant sends a logout notice to the same service.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.coolcloud.uac.android.api.Coolcloud;
import com.coolcloud.uac.android.api.ErrInfo;
import com.coolcloud.uac.android.api.OnResultListener;
import com.coolcloud.uac.android.gameassistplug.GameAssistApi;
import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.CoolPadPay;
import com.iapppay.utils.RSAHelper;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 酷派SDK
 */
public class KUPADSDK125 {
	/**
	 * RSA private key that genUrl uses, through paySDK, to sign each payment request.
	 */
	public static final String app_Key="YOUR_APP_PRIVATE_KEY";
	private static GameAssistApi mGameAssistApi ;
	/**
	 * One app id shared by the DCAgent config, Coolcloud.get, CoolPadPay.init, the signed
	 * transdata and CoolPadPay.buildAccount.
	 */
	static String appid="YOUR_APP_ID";
	static Coolcloud coolcloud=null;
	static String appuserid="";
	/**
	 * Written only by InitLaunch and read by loginSDK, so calling initSDK on its own leaves login
	 * in portrait (1).
	 */
	static boolean isLand = false;

	static boolean isLogin = false;
	/**
	 * Reports code 0 to the listener once initSDK returns; nothing in initSDK produces a failure
	 * code.
	 */
	public static void InitLaunch(Activity a, boolean islandscape,
			CallBackListener listener) {
			isLand=islandscape;
	        initSDK(a,islandscape);
			listener.callback(0, false);
	}
	/**
	 * Builds the signed order string for CoolPadPay.startPay: a JSON object of the order fields,
	 * an RSA PKCS#1 signature over that exact text, and the two values URL-encoded into a form
	 * string.
	 */
	private static String genUrl(String appid,String appuserid,String cpprivateinfo,String appKey,int waresid,double money,String cporderid,String notifyurl){
		  String transdata = "";
		    JSONObject object = new JSONObject(); 
		    try {
		      object.put("appid", appid);//平台分配的APPID 
		      object.put("waresid", waresid);//计费点编号 
		      object.put("cporderid", cporderid);//CP订单号
		      object.put("price", money);//套餐价格  
		      object.put("appuserid", appuserid);//CP用户在应用内的ID，应用平台唯一 
		      object.put("notifyurl", notifyurl);//支付结果异步通知URL
		      object.put("cpprivateinfo", cpprivateinfo);//CP私有数据，原值返回
		      
		      // If a JSONException is thrown, transdata stays "" and that empty text is still
		      // signed and sent.
		      transdata = object.toString();
		    } catch (JSONException e) {
		      e.printStackTrace();
		    }
		    
		    String sign = "";
		    
		    try {
				 // A signing failure leaves sign as "", and the request still goes out with an
				 // empty signature.
				 sign = RSAHelper.signForPKCS1(transdata,appKey);
			} catch (Exception e) {
				e.printStackTrace();  
			}
		    
			// Result shape: "transdata=%7B%22appid%22...%7D&sign=<base64>&signtype=RSA". The
			// one-argument URLEncoder.encode uses the platform default charset.
			return "transdata=" + URLEncoder.encode(transdata)+"&sign="  
			   	            + URLEncoder.encode(sign) + "&signtype=RSA";
		
		}
	//初始化SDK，并监听悬浮窗的切换账号
	public static void initSDK(final Activity activity,final boolean islandscape)
	{
	     DCAgent.initConfig(activity, appid, "Coolpad");
		 // Report mode 2 is passed straight to DCAgent.
		 DCAgent.setReportMode(2);
		// A new Coolcloud client is created on every initSDK call, even when the assistant below
		// already exists.
		coolcloud = Coolcloud.get(activity, appid);
		// Orientation is mapped the same way as in loginSDK: 0 for landscape, 1 for portrait.
		CoolPadPay.init(activity, (islandscape ? 0 : 1),
		appid);
		
		   // Registering inside this null check keeps repeated initSDK calls from adding more than
		   // one account-switch listener.
		   if(mGameAssistApi==null){
				mGameAssistApi = (GameAssistApi) coolcloud.getGameAssistApi(activity);
				mGameAssistApi.setIsShowAssist(true); 
				
				// On an account switch, analytics logs out and MyRemoteService gets a "login"
				// request with placeholder ids "0" and status "2", which the status comment calls
				// logout.
				mGameAssistApi.addOnSwitchingAccountListen(new GameAssistApi.SwitchingAccount() {
					//切换账号时注销账号
					public void onSwitchingAccounts() {
						DCAccount.logout();
						Intent intentS = new Intent(activity,MyRemoteService.class);
						Bundle bundleS = new Bundle();
		                bundleS.putString("flag", "login");  //登陆中心服务器
						bundleS.putString("sessionid", "0");//sesionid或username
						bundleS.putString("accountid", "0");//accountid字段预留
						bundleS.putString("status", "2");//登录成功失败通知 0成功 1失败 2注销 3返回登录界面android
						bundleS.putString("custominfo", "");
						intentS.putExtras(bundleS);
						activity.startService(intentS);
							
					}
				});
		   }
	}
	//登陆
	public static void loginSDK(final Activity context,Intent IntentUC)
	{
		 // The callbacks below write into this same bundle and intent, so the caller's extras,
		 // including "callBackData", are carried through to the service.
		 final Bundle bundle = IntentUC.getExtras();
		 final Intent intent = IntentUC;
		 intent.setClass(context, MyRemoteService.class);
		 
		 Bundle getBundle = new Bundle();
		  getBundle.putInt("screenOrientation",
			      (isLand ? 0 : 1));
			 getBundle.putString("scope", "get_basic_userinfo");
			 getBundle.putString("responseType", "code");
			 
	       // coolcloud is null until initSDK runs, and the Handler on the main looper delivers the
	       // result callbacks on the UI thread.
	       coolcloud.login(context, getBundle, 
				         new Handler(context.getMainLooper()), 
				         new OnResultListener() {
				     
				        @Override
				        public void onCancel() {
				        	
				    		// Cancel and error send the same failure message, status "1", with
				    		// callBackData passed back as custominfo.
				    		bundle.putString("flag", "login");  //登陆中心服务器
							bundle.putString("sessionid", "0");//sesionid或username
							bundle.putString("accountid", "0");//accountid字段预留
							bundle.putString("status", "1");//登录成功失败通知 0成功 1失败 2注销 3返回登录界面android
							bundle.putString("custominfo",bundle.getString("callBackData"));
							intent.putExtras(bundle);
			            	context.startService(intent);
							
				        }
				     
				        @Override
				        public void onError(ErrInfo err) {
				    		bundle.putString("flag", "login");  //登陆中心服务器
							bundle.putString("sessionid", "0");//sesionid或username
							bundle.putString("accountid", "0");//accountid字段预留
							bundle.putString("status", "1");//登录成功失败通知 0成功 1失败 2注销 3返回登录界面android
							bundle.putString("custominfo",bundle.getString("callBackData"));
							intent.putExtras(bundle);
			            	context.startService(intent);
				        }
				     
				        @Override
				        public void onResult(Bundle result) {
				         
				           // The auth code is sent to the service as the sessionid for server-side
				           // validation under the "gamelogin" flag.
				           String code = result.getString("code");
				           
				             
				    		bundle.putString("flag", "gamelogin");  
							bundle.putString("sessionid", code);
							bundle.putString("callBackData",bundle.getString("callBackData"));//服务器验证需要，原值返回给游戏
							String severurl = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
							.getString("accountserver", "");
							// Appends the query suffix to the stored "accountserver" preference,
							// so a missing preference yields just "gameparam=othersdkloginvalid".
							bundle.putString("server", severurl+"gameparam=othersdkloginvalid");
							intent.putExtras(bundle);
			            	context.startService(intent);
				        }
				       });
		 
	}
	//APP结束时上报统计数据
	public static void onDestroy(Context context)
	{
		// Pending statistics are uploaded before DCAgent is told the process is exiting.
		DCAgent.uploadNow();
		DCAgent.onKillProcessOrExit();
	}
	public static void onPause(Context context) {
		 // The null check lets the lifecycle hooks run before initSDK has created the assistant.
		 if(mGameAssistApi != null){
	          mGameAssistApi.onPause();
	      }
		DCAgent.onPause(context);
	}
	public static void onResume(Context context) {
	if(mGameAssistApi != null){
		mGameAssistApi.onResume();
	}
		DCAgent.onResume(context);
	}

	//游戏内支付
	public static void paySDK(final Activity context, final Intent IntentUC,String cporderid,String notifyurl,String userId,String token,String price) {
		final Activity activity = context;
		final Bundle bundle = IntentUC.getExtras();
		final Intent intent = IntentUC;
		// cpid and gameid are joined with no separator, so cporderid "A1", cpid "7" and gameid "9"
		// give "A1@79", and a missing extra becomes "null".
		String cpprivateinfo = cporderid+"@"+bundle.getString("cpid")+""+bundle.getString("gameid");
		int money = 0;
		try {
			// A missing or non-numeric "account" extra makes parseInt throw NumberFormatException,
			// leaving money at 0.
			money = Integer.parseInt(bundle.getString("account"));
		} catch (NumberFormatException e1) {
			e1.printStackTrace();
		}
		int waresid = 1;
		try {
			// The price argument is parsed as the ware id, default 1, while the amount sent as
			// "price" comes from "account". For example, price "3" and account "6" give waresid 3
			// and price 6.0.
			waresid = Integer.parseInt(price);
		} catch (NumberFormatException e1) {
			e1.printStackTrace();
		}
		
		String genUrl = genUrl(appid, userId, cpprivateinfo, app_Key,waresid,money,cporderid,notifyurl);
		// userId serves both as appuserid inside transdata and as the identity in the pay account,
		// together with the token.
		String account = CoolPadPay.buildAccount(activity, token, appid, userId);
		CoolPadPay.startPay(activity, genUrl, account, new IPayResultCallback() {
			
		public void onPayResult(int i, String signvalue, String resultInfo) {
		  // Only result code 0 counts as success and forwards the original bundle with flag
		  // "sec_confirmation". Every other code builds a fresh "pay" failure message with status
		  // "1".
		  switch (i) {
		    case 0:
		    	//支付成功
		    	intent.setClass(activity, MyRemoteService.class);
		    	bundle.putString("flag", "sec_confirmation");
	            intent.putExtras(bundle); 
	            activity.startService(intent);
		      break;
		    default:
				//支付失败
				Intent intentS = new Intent();
				intentS.setClass(activity, MyRemoteService.class);
				Bundle bundleS = new Bundle();
				bundleS.putString("flag", "pay");  //通知游戏服务器
				// Failure fields are copied from the caller's extras: desc becomes the message,
				// account the sum, callBackData the custom info, and merchantsOrder the order id.
				bundleS.putString("msg", bundle.getString("desc"));  //通知游戏服务器
				bundleS.putString("sum",bundle.getString("account"));
				bundleS.putString("chargetype", "pay");
				bundleS.putString("custominfo", bundle.getString("callBackData"));
				bundleS.putString("customorderid", bundle.getString("merchantsOrder"));
				bundleS.putString("status", "1");
				intentS.putExtras(bundleS);
				activity.startService(intentS);
		      break;
		    }
	     
		  }
		});
		
	}
	/**
	 * Only reports the user id to DCAccount for analytics.
	 */
	public static void setAppuserid(String userid) {
		DCAccount.login(userid);
	}
	
}
