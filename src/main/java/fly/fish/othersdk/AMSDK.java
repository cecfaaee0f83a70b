/*
 * Connects GamePlatform login and GamePayer payment to MyRemoteService by turning each SDK outcome
 * into Intent extras and starting that service. initSDK passes apiKey to GamePlatform.init.
 * loginSDK opens the account login, and its listener sends either a gamelogin validation request
 * or a failed login. paySDK builds an OrderInfo, and its callback sends either a sec_confirmation
 * or a failed pay. mActivity, myIntent and mGamePayer are static and are replaced on every
 * loginSDK or paySDK call, so each callback reads whichever activity and intent were passed most
 * recently. myDestroy and myResume act only on the payer created by the last paySDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.gionee.gamesdk.AccountInfo;
import com.gionee.gamesdk.GamePayer;
import com.gionee.gamesdk.GamePlatform;
import com.gionee.gamesdk.OrderInfo;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class AMSDK {


    static Activity mActivity = null;
    static Intent myIntent = null;
    static String TAG = "AMSDK";
    protected static GamePlatform mGamePlatform = null;
    /**
     * Read from MyApplication.context when the class loads, so that context must already be set
     * before AMSDK is first used, or class initialization fails.
     */
    static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
    /**
     * The same key is given to GamePlatform.init and to every OrderInfo, so login and payment use
     * one value.
     */
    private static String apiKey = "YOUR_API_KEY";
    static GamePayer mGamePayer;

    public static void initSDK(Context sdkCtx) {
        GamePlatform.init(sdkCtx, apiKey);
    }

    public static void loginSDK(final Activity activity, Intent intent_,boolean flag) {
        mActivity = activity;
        myIntent = intent_;
        // The caller's own Intent is retargeted at MyRemoteService and is later started as that
        // service, so extras it already carries, such as callBackData, go along.
        myIntent.setClass(mActivity, MyRemoteService.class);
        // The intent must carry extras; the listener writes into this Bundle and hands it back
        // with putExtras before each startService.
        final Bundle extras = myIntent.getExtras();
        // loginAccount is called on the activity's UI thread, so loginSDK may be called from any
        // thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GamePlatform.loginAccount(activity,true, new GamePlatform.LoginListener() {
                    String accountid;
                    String token;
                    @Override
                    public void onSuccess(AccountInfo accountInfo) {
                        // the code used to handle login operation success event.
                    	MLog.a(TAG, "-----------------loginSDK------onSuccess----------");
                        accountid = accountInfo.mPlayerId;
                        token = accountInfo.mToken;
                        String playSession = null;
						try {
							// The token is a JSON object whose n, v, h and t fields are joined
							// with '@' plus a trailing '@': for n="a", v="1", h="x", t="9" the
							// session is "a@1@x@9@".
							JSONObject json = new JSONObject(token);
							
							String n = json.getString("n");
							String v = json.getString("v");
							String h = json.getString("h");
							String t = json.getString("t");
							playSession = n + "@" + v + "@" + h + "@" + t +"@";
						} catch (JSONException e) {
							// On a malformed token or a missing key, playSession stays null, and
							// gamelogin is still sent with a null sessionid.
							e.printStackTrace();
						}
                        // gamelogin asks the service to check the account id and session against
                        // the account server given in server.
                        extras.putString("flag", "gamelogin");
                        extras.putString("username", accountid);
                        extras.putString("sessionid", playSession);
                        extras.putString("callBackData", myIntent.getExtras().getString("callBackData"));
                        // The URL is the stored accountserver value with
                        // "gameparam=othersdkloginvalid" appended; if nothing is stored it is just
                        // that suffix.
                        String url = MyApplication.context.getSharedPreferences("user_info",Context.MODE_PRIVATE).getString("accountserver", "")+"gameparam=othersdkloginvalid";
                        extras.putString("server", url);
                        myIntent.putExtras(extras);
                        mActivity.startService(myIntent);
                    }
                    // Error and cancel report the same failed login: flag login, both ids "0",
                    // status "1", and the caller's callBackData as custominfo.
                    @Override
                    public void onError(Exception e) {
                        // the code used to handle login operation error event.
                    	extras.putString("flag", "login");
                    	extras.putString("sessionid", "0");
                    	extras.putString("accountid", "0");
                    	extras.putString("status", "1");
                    	extras.putString("custominfo", myIntent.getExtras().getString("callBackData"));
                    	myIntent.putExtras(extras);
                    	mActivity.startService(myIntent);
                    }
					@Override
					public void onCancel() {
						extras.putString("flag", "login");
                    	extras.putString("sessionid", "0");
                    	extras.putString("accountid", "0");
                    	extras.putString("status", "1");
                    	extras.putString("custominfo", myIntent.getExtras().getString("callBackData"));
                    	myIntent.putExtras(extras);
                    	mActivity.startService(myIntent);
					}
                });}
        });
    }
    /**
     * The value passed as total becomes the order's out-order number; the pay result is reported
     * later through the callback, not returned.
     */
    public static void paySDK(Activity activity, Intent intent_,String total , String custominfo, String submittime){
        mActivity = activity;
        myIntent = intent_;
        		// A new payer replaces the previous one on each call, and myDestroy and myResume
        		// then act on this latest one.
        		mGamePayer = new GamePayer(mActivity);
        		OrderInfo mOrderInfo = new OrderInfo();
				mOrderInfo.setApiKey(apiKey);
				mOrderInfo.setOutOrderNo(total);
				mOrderInfo.setSubmitTime(submittime);
                try {
					// Success reuses the caller's intent and its extras and only sets flag to
					// sec_confirmation.
					mGamePayer.pay(mOrderInfo, mGamePayer.new GamePayCallback(){
						@Override
						public void onPaySuccess() {
							myIntent.setClass(mActivity, MyRemoteService.class);
							Bundle extras = myIntent.getExtras();
							extras.putString("flag", "sec_confirmation");
							myIntent.putExtras(extras);
							mActivity.startService(myIntent);
						}
						@Override
						public void onPayCancel() {
							// Cancel and failure build a fresh intent that copies desc, account,
							// callBackData and merchantsOrder from the caller's extras into msg,
							// sum, custominfo and customorderid, with status "1".
							Intent intent = new Intent();
							intent.setClass(mActivity,MyRemoteService.class);
							Bundle extras =new Bundle();
							extras.putString("flag", "pay");
			            	extras.putString("msg", myIntent.getExtras().getString("desc"));
			            	extras.putString("sum", myIntent.getExtras().getString("account"));
			            	extras.putString("chargetype", "pay");
			            	extras.putString("custominfo", myIntent.getExtras().getString("callBackData"));
			                extras.putString("customorderid", myIntent.getExtras().getString("merchantsOrder"));
			            	extras.putString("status", "1");
			            	intent.putExtras(extras);
			            	mActivity.startService(intent);
						}
						@Override
						public void onPayFail(String errMsg) {
							// Handled the same as a cancel; errMsg is not passed to the service.
							Intent intent = new Intent();
							intent.setClass(mActivity,MyRemoteService.class);
							Bundle extras =new Bundle();
							extras.putString("flag", "pay");
			            	extras.putString("msg", myIntent.getExtras().getString("desc"));
			            	extras.putString("sum", myIntent.getExtras().getString("account"));
			            	extras.putString("chargetype", "pay");
			            	extras.putString("custominfo", myIntent.getExtras().getString("callBackData"));
			                extras.putString("customorderid", myIntent.getExtras().getString("merchantsOrder"));
			            	extras.putString("status", "1");
			            	intent.putExtras(extras);
			            	mActivity.startService(intent);
							
						}
					});
				} catch (Exception e) {
					// If pay throws, the trace is printed and no result is sent to the service.
					e.printStackTrace();
				}
    }

    /**
     * Does nothing when paySDK has never run, because mGamePayer is still null.
     */
    public static void myDestroy() {
        if(mGamePayer != null)
            mGamePayer.onDestroy();

    }
    public static void myResume(){
        if(mGamePayer != null)
            mGamePayer.onResume();
    }
}
