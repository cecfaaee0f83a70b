/*
 * Connects the game's login, payment, exit and role reporting to the LBSDK vendor SDK, and turns
 * that SDK's callbacks into Intents started on MyRemoteService. initSDK has to run first, because
 * it registers the single listener that handles every result. loginSDK and paySDK store the
 * calling Activity and Intent in static fields, and the listener later reuses them, so each
 * callback acts on whichever of those calls ran most recently. Vendor calls are posted through
 * runOnMainThread, and the lifecycle methods forward directly to LBSDK.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.Response;
import com.lb.sdk.bean.UserExtraData;
import com.lb.sdk.listener.ILBSDKListener;
import com.lb.sdk.plugin.LBData;
import com.lb.sdk.plugin.LBPay;
import com.lb.sdk.plugin.LBUser;
import com.lb.sdk.plugin.LBVersion;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class LiebaoSDK {
	/**
	 * Intent from the latest loginSDK or paySDK call; the listener writes login or payment results
	 * into its extras and starts the service with it.
	 */
	private static Intent mIntent;
	private static Activity mAct;
	/**
	 * Role fields are static and are overwritten by submitUserData; if parsing stops partway, any
	 * field not yet reached keeps its value from an earlier call and is still sent.
	 */
	private static String rolelevel;
	private static int serverid;
	private static String servername;
	private static String roleId;
	private static String rolename;
    private static int ingot;
    
    
    /**
     * When LBUser reports support for "exit", the vendor's exit flow runs and its result arrives
     * in onExit; otherwise the activity is finished directly.
     */
    public static void exit(Activity act) {
		mAct = act;
        Runnable runnable=new Runnable(){
            @Override
            public void run() {
                if(LBUser.getInstance().isSupport("exit")){
                	LBUser.getInstance().exit();
                } else {
                	mAct.finish();
                }
            }
        };
        LBSDK.getInstance().runOnMainThread(runnable);
	}

	public static void initSDK(Activity activity,boolean isLands,final CallBackListener callBackListener) {
		// Success is reported to the caller before LBSDK.init runs, so the caller hears success
		// whatever init then does.
		callBackListener.callback(0,true);

		LBSDK.getInstance().init(activity);
        LBSDK.getInstance().setSDKListener(new ILBSDKListener() {

			@Override
			public void onLoginResult(LoginResult result) {
				String username = result.getUsername();
				String sessionid = result.getSign();
				String logintime = result.getLogintime();
				Bundle bundle = new Bundle();
				bundle.putString("flag", "gamelogin");
				bundle.putString("username", username);
				// The session is packed as login time, "@", then the sign; for example, time
				// "1500" and sign "abc" give "1500@abc".
				bundle.putString("sessionid", logintime + "@" + sessionid);
				// Reads callBackData from the Intent stored by loginSDK, so a login result must
				// follow a loginSDK call.
				bundle.putString("callBackData", mIntent.getExtras().getString("callBackData"));
				// The validation URL is the "accountserver" preference (empty if unset) with
				// "gameparam=othersdkloginvalid" appended.
				bundle.putString("server",  MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("accountserver", "") + "gameparam=othersdkloginvalid");
				mIntent.putExtras(bundle);
				mAct.startService(mIntent);
			}

			@Override
			public void onPayResult(Response response) {
				Bundle bundle = mIntent.getExtras();
				// The component is set here because paySDK stores the pay Intent without
				// retargeting it; the original pay extras travel on with flag "sec_confirmation".
				mIntent.setClass(mAct, MyRemoteService.class);
				bundle.putString("flag", "sec_confirmation");
				mIntent.putExtras(bundle);
				mAct.startService(mIntent);
			}

			@Override
			public void onResult(Response response) {
			}

			@Override
			public void onExit(Response response) {
				// Only code 1 finishes the activity, destroys the SDK and kills the process; any
				// other code leaves the game running.
				if(response.getCode()==1){
			        mAct.finish();
		            LBSDK.getInstance().onDestroy();
		            System.exit(0);
	            }
			}

			@Override
			public void onLogout(Response response) {
				// Reports a logout to the service as flag "login", status "2", with session and
				// account zeroed; onSwitchAccount sends the same Intent.
				Intent i = new Intent();
				i.setClass(mAct, MyRemoteService.class);
				Bundle bl = new Bundle();
				bl.putString("flag", "login");
				bl.putString("sessionid", "0");
				bl.putString("accountid", "0");
				bl.putString("status", "2");
				bl.putString("custominfo", "");
				i.putExtras(bl);
				mAct.startService(i);
			}

			@Override
			public void onSwitchAccount(Response response) {
				MLog.a("LiebaoSDK", "-------onSwitchAccount--------");
				Intent i = new Intent();
				i.setClass(mAct, MyRemoteService.class);
				Bundle bl = new Bundle();
				bl.putString("flag", "login");
				bl.putString("sessionid", "0");
				bl.putString("accountid", "0");
				bl.putString("status", "2");
				bl.putString("custominfo", "");
				i.putExtras(bl);
				mAct.startService(i);
			}
		});

		Runnable rb = new Runnable() {
			@Override
			public void run() {
				// The version check is posted to the main thread only after the listener is
				// registered, so its results reach the handlers above.
				LBVersion.getInstance().checkVersion();
			}
		};
		LBSDK.getInstance().runOnMainThread(rb);
	}

	public static void loginSDK(Activity activity, Intent i) {
		mAct = activity;
		mIntent = i;
		// The Intent is retargeted once here so that onLoginResult can start it directly.
		mIntent.setClass(activity, MyRemoteService.class);

		Runnable runnable=new Runnable(){
		    @Override
		    public void run() {
		    	LBUser.getInstance().login();
		    }
		};
		LBSDK.getInstance().runOnMainThread(runnable);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		LBSDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public static void onCreate(Activity activity) {
		LBSDK.getInstance().onCreate();
	}

	public static void onDestroy(Activity activity) {
		LBSDK.getInstance().onDestroy();
	}

	public static void onNewIntent(Activity activity, Intent intent) {
		LBSDK.getInstance().onNewIntent(intent);
	}

	public static void onPause(Activity activity) {
		LBSDK.getInstance().onPause();
	}

	public static void onRestart(Activity activity) {
		LBSDK.getInstance().onRestart();
	}

	public static void onResume(Activity activity) {
		LBSDK.getInstance().onResume();
	}

	public static void onStart(Activity activity) {
		LBSDK.getInstance().onStart();
	}

	public static void onStop(Activity activity) {
		LBSDK.getInstance().onStop();
	}

	public static void paySDK(Activity activity, Intent callBackintent,String merchantsOrder) {
		mAct = activity;
		mIntent = callBackintent;
		// These locals shadow the static roleId; if userInfo fails to parse, they stay "" or keep
		// whatever was read before the exception.
		String roleId = "";
		String serverId = "";
		try {
			JSONObject userJson = new JSONObject(SkipActivity.userInfo);
			roleId = userJson.getString("playerId");
			serverId = userJson.getString("serverId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Bundle bundle = callBackintent.getExtras();
		// The "account" extra is passed through unchanged as the price, and "desc" serves as both
		// product name and description.
		String price = bundle.getString("account");
		String desc = bundle.getString("desc");
		final PayParams params = new PayParams();
		params.setRoleId(roleId);
		params.setPrice(price);
		params.setAttach(merchantsOrder);
		params.setProductDesc(desc);
		params.setProductName(desc);
		params.setServerId(serverId);
		Runnable runnable=new Runnable(){
			@Override
			public void run() {
				LBPay.getInstance().pay(params);
			}
		};
		LBSDK.getInstance().runOnMainThread(runnable);
	}

	/**
	 * Parses the game's role JSON into the static fields and posts a UserExtraData report to
	 * LBData on the main thread.
	 */
	public static void submitUserData(String roleData) {

        String sceneValue = null;
		try {
			JSONObject userJson = new JSONObject(roleData);
            roleId = userJson.getString("playerId");
            // serverId and ingot arrive as strings and are parsed to int; a non-numeric value
            // throws NumberFormatException, which is caught and skips the remaining fields.
            serverid = Integer.parseInt(userJson.getString("serverId"));
            servername = userJson.getString("serverName");
            rolename = userJson.getString("playerName");
            rolelevel = userJson.getString("playerLevel");
            ingot = Integer.parseInt(userJson.getString("ingot"));
            sceneValue = userJson.getString("sceneValue");
		} catch(NumberFormatException e){
			e.printStackTrace();
		}
		catch (JSONException e) {
			e.printStackTrace();
		}
		final UserExtraData data = new UserExtraData();
		data.setMoneyNum(ingot);
		data.setRoleID(roleId);
		data.setRoleLevel(rolelevel);
		data.setRoleName(rolename);
		data.setServerID(serverid);
		data.setServerName(servername);
		// The Uid is filled with the role ID as well.
		data.setUid(roleId);
		data.setAttach("12345678");
		// map the game's scene value to the SDK's data type
		if("0".equals(sceneValue)||sceneValue==null){
			// sceneValue is read last, so it is null whenever parsing threw, and such a payload
			// reports type 1. Otherwise "1" maps to 4, "2" to 5, "3" to 3, and any other string
			// leaves the type unset.
			data.setDataType(1);
		}else if("1".equals(sceneValue)){
			data.setDataType(4);
		}else if("2".equals(sceneValue)){
			data.setDataType(5);
		}else if("3".equals(sceneValue)){
			data.setDataType(3);
		}

		Runnable runnable=new Runnable(){
			@Override
			public void run() {
            	LBData.getInstance().submitUserData(data);
			}
		};
		LBSDK.getInstance().runOnMainThread(runnable);
	}

}
