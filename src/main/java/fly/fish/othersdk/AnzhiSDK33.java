/*
 * Connects the game's login, payment, role-report and exit calls to the Anzhi user-center SDK and
 * passes SDK results on to MyRemoteService as intents. initSDK sets up the shared AnzhiUserCenter
 * singleton and registers the key-back and result callbacks. loginSDK and paySDK store the
 * caller's intent in static fields, which those callbacks later reuse to build service intents.
 * The static state depends on call order: initSDK runs first, then loginSDK, whose success
 * callback records the uid that myOutInGame later submits, and paySDK must run before any payment
 * result arrives.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.inter.AnzhiCallback;
import com.anzhi.usercenter.sdk.inter.AzOutGameInter;
import com.anzhi.usercenter.sdk.inter.InitSDKCallback;
import com.anzhi.usercenter.sdk.inter.KeybackCall;
import com.anzhi.usercenter.sdk.item.CPInfo;
import com.anzhi.usercenter.sdk.item.UserGameInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

import org.json.JSONObject;

public class AnzhiSDK33
{
  private static String key = "YOUR_ANZHI_APP_KEY";
  private static String secret = "YOUR_ANZHI_APP_SECRET";
  private static Intent loginIntent = null;
  private static Intent payIntent = null;
  private static AnzhiUserCenter anzhiUserCenter = null;
  private static String serverId;
  private static String playerLevel;
  private static String playerId;
  private static String uid;
  private static Activity loginActivity = null;
  
  /**
   * Cuts the amount at the first dot instead of rounding, so "12.50" becomes "12" and "9.99"
   * becomes "9"; a string with no dot is returned unchanged.
   */
  private static String formatAccount(String account) {
    if (account.contains("."))
      return account.substring(0, account.indexOf("."));
    return account;
  }

  /**
   * Builds the CPInfo from the static key and secret, using the app's label as the game name, then
   * starts the SDK; mcallback receives code 0 only once the SDK reports that initialization is
   * done.
   */
  public static void initSDK(final Activity activity, boolean isLandScape, final CallBackListener mcallback) {
    MLog.s("---anzhi---init");
    CPInfo cpInfo = new CPInfo();
    cpInfo.setAppKey(key);
    cpInfo.setSecret(secret);
    cpInfo.setChannel("AnZhi");
    cpInfo.setGameName(activity.getApplicationInfo().loadLabel(activity
            .getPackageManager()).toString());
    anzhiUserCenter = AnzhiUserCenter.getInstance();
    anzhiUserCenter.azinitSDK(activity, cpInfo, new InitSDKCallback() {
      @Override
      public void initSdkCallcack() {
		  MLog.s("---anzhi---init---success");
		  mcallback.callback(0, true);
      }
    }, new AzOutGameInter()
    {
      @Override
      public void azOutGameInter(int k) {
          //退出游戏回调，此处不处理
      }
    });
    // Back-key events arrive as a tag string; "login" tells the service the login was cancelled,
    // with status "1", while "GamePay" is only logged.
    anzhiUserCenter.setKeybackCall(new KeybackCall()
    {
      @Override
      public void KeybackCall(String st) {
        MLog.s("---anzhi---keyback---st:" + st);
        //如果返回st为空为非法回调
        if ((st == null) || (st == ""))
        {
          return;
        }
        if (st.equals("login"))
        {
          MLog.s("---anzhi---login---cancel");
          Intent intent = new Intent();
          intent.setClass(activity, MyRemoteService.class);
          Bundle bundle = new Bundle();
          bundle.putString("flag", "login");
          bundle.putString("sessionid", "0");
          bundle.putString("accountid", "0");
          bundle.putString("status", "1");
          // Before any login has started there is no stored caller intent, so an empty custominfo
          // is sent instead of its callBackData.
          if (loginIntent == null) {
            bundle.putString("custominfo", "");
          } else {
            bundle.putString("custominfo", loginIntent.getExtras().getString("callBackData"));
          }
          intent.putExtras(bundle);
          activity.startService(intent);
        }
        
        else if (st.equals("GamePay"))
        {
          MLog.s("---anzhi---pay---cancel");
        }

      }

    });
   // Every SDK result is JSON whose callback_key picks the branch below; data that fails to parse
   // is caught and printed.
   anzhiUserCenter.setCallback(new AnzhiCallback() {
      @Override
      public void onCallback(CPInfo cpInfo, String data) {
        MLog.s("---anzhi---callback---result:" + data);
        
        try { 
        	JSONObject jsonObject = new JSONObject(data);
        
        
        String action = jsonObject.optString("callback_key");
        MLog.s("---anzhi---callback---key:" + action);
        
        // The stored login intent is pointed at MyRemoteService here so every branch below can
        // start it; its callBackData extra is read once and echoed back to the service.
        loginIntent.setClass(activity, MyRemoteService.class);
        Bundle bundle = new Bundle();
        String callBackDataToServer = loginIntent.getExtras().getString("callBackData");

    
        if (action.equals("key_login"))
        {

			MLog.s("---anzhi---login---callback");
          int code = jsonObject.optInt("code");
          // Code 200 means the SDK login succeeded; the uid is kept for later role reports, and
          // the server value is the saved accountserver preference with a fixed suffix appended,
          // so a saved prefix P becomes P + "gameparam=othersdkloginvalid".
          if (code == 200) {
			MLog.s("---anzhi---login---callback---success");
            String id = jsonObject.optString("uid");
            String sid = jsonObject.optString("sid");
            uid = id;
            bundle.putString("flag", "gamelogin");
            bundle.putString("username", id);
            bundle.putString("sessionid", sid );
            bundle.putString("callBackData", callBackDataToServer);
						bundle.putString("server",
							MyApplication.context
								.getSharedPreferences(
									"user_info",
									Context.MODE_PRIVATE
									).getString("accountserver", "") 
								+ "gameparam=othersdkloginvalid");
            // putExtras merges these keys into the intent's existing extras, so the caller's
            // original data travels alongside them.
            loginIntent.putExtras(bundle);
            activity.startService(loginIntent);
          }

          
          else
          {
            MLog.s("---anzhi---login---callback---fail");
            // Any code other than 200 is reported as a failed login with zero ids, status "1" and
            // the caller's callBackData as custominfo.
            bundle.putString("flag", "login");
            bundle.putString("sessionid", "0");
            bundle.putString("accountid", "0");
            bundle.putString("status", "1");
            bundle.putString("custominfo", callBackDataToServer);
            loginIntent.putExtras(bundle);
            activity.startService(loginIntent);
          
          }
        }
         
        
        else if (action.equals("key_logout"))
        {
          MLog.s("---anzhi---切换帐号");
          loginIntent.setClass(activity, MyRemoteService.class);
          // An account switch reuses the intent's current extras and overwrites flag, both ids and
          // status "2", rather than building a fresh bundle.
          Bundle bundle1 = loginIntent.getExtras();
          bundle1.putString("flag", "login");
          bundle1.putString("sessionid", "0");
          bundle1.putString("accountid", "0");
          bundle1.putString("status", "2");
          loginIntent.putExtras(bundle1);
          activity.startService(loginIntent);
        }


        else if (action.equals("key_pay"))
        {

          int code = jsonObject.optInt("code");
        //状态码200为成功，则调用二次验证
          if (code == 200)
          {
                 MLog.s("---anzhi---pay---success");
                 payIntent.setClass(activity, MyRemoteService.class);
                 bundle.putString("flag", "sec_confirmation");
                 payIntent.putExtras(bundle);
                 activity.startService(payIntent);

          }
         
          else
          {
             MLog.s("---anzhi---pay---fail");
          }
          return;
       
        }

        } catch (Exception e)
        {
          e.printStackTrace(); }
      }
    });

    // The orientation argument is 0 when isLandScape is true and 1 otherwise.
    if (isLandScape) {
      anzhiUserCenter.setActivityOrientation(0);
    } else {
	    anzhiUserCenter.setActivityOrientation(1);
	  } 
  }

  /**
   * Stores the activity for role reporting and the intent for the result callbacks, then posts the
   * SDK login UI to the main thread.
   */
  public static void loginSDK(final Activity activity, Intent intent) {
	  MLog.s("---anzhi---login");
	  loginActivity = activity;
    loginIntent = intent;
    activity.runOnUiThread(new Runnable()
    {
      public void run() {
        AnzhiSDK33.anzhiUserCenter.login(activity, true);
      }
    });
  }



  /**
   * Expects JSON with serverId, playerLevel and playerId; if any key is missing, getString throws,
   * the exception is printed and no report is submitted.
   */
  public static void myOutInGame(String params) {
    try {
      JSONObject jsonObject = new JSONObject(params);
      serverId = jsonObject.getString("serverId");
      playerLevel = jsonObject.getString("playerLevel");
      playerId = jsonObject.getString("playerId");
      upGameInfo(loginActivity);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The amount is cut to a whole number by formatAccount and then parsed, so "30.8" gives 30.0.
   * The callback string joins order id, "@", cpid and gameid, with no separator between the last
   * two, so "A1", "7" and "9" give "A1@79".
   */
  public static void paySDK(Activity activity, Intent intent, String myOrderId) {
    MLog.s("---anzhi---pay");
    payIntent = intent;
    Bundle bundle = intent.getExtras();
    String paydesc = bundle.getString("desc");
    MLog.s("需要支付的金额:" + bundle.getString("account"));
    float account =  Float.valueOf(formatAccount(bundle.getString("account")));
    
    String callbackurl = myOrderId + "@" + bundle.getString("cpid") + bundle.getString("gameid");

    MLog.s("erar:" + callbackurl);
    anzhiUserCenter.pay(activity, 0, account, paydesc, callbackurl);
    
  }


  /**
   * Hands exit to the SDK through azoutGame(true); the exit listener registered in initSDK takes
   * no action on any value.
   */
  public static void quit() { anzhiUserCenter.azoutGame(true); }


  /**
   * Submits the role fields captured by myOutInGame together with the uid saved on login success,
   * with an empty memo and a fixed nickname.
   */
  private static void upGameInfo(Activity activity)
  {
	  MLog.s("---anzhi---角色信息上报");
    UserGameInfo userGameInfo = new UserGameInfo();
    userGameInfo.setAppName(activity.getApplicationInfo()
		  .loadLabel(activity.getPackageManager()).toString());
    userGameInfo.setGameArea(serverId);
    userGameInfo.setGameLevel(playerLevel);
    userGameInfo.setMemo("");
    userGameInfo.setNickName("未知");
    userGameInfo.setUid(uid);
    userGameInfo.setUserRole(playerId);
    anzhiUserCenter.submitGameInfo(activity, userGameInfo);
  }

}
