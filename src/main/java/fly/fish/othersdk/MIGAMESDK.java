/*
 * Adapts MiCommplatform login and online payment to the MyRemoteService hand-off used by the other
 * channel wrappers. InitLaunch only records the orientation and answers the caller; initSDK is
 * empty. Each loginSDK call re-initializes MiCommplatform with the app id and key from preferences
 * before logging in. paySDK builds the purchase from the pay Intent plus role data from
 * SkipActivity.userInfo, then reports success or failure to the service.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MIGAMESDK {

    /**
     * Read once when the class loads, so MyApplication.context must already be set by the first
     * use of this class.
     */
    static SharedPreferences sharedPreferences = MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE);

    /**
     * Changed only by InitLaunch; portrait is used until it runs.
     */
    private static boolean isLands = false;

    public static void initSDK(Activity activity){

    }


    public static void loginSDK(final Activity activity, final Intent i) {
        MiAppInfo appInfo = new MiAppInfo();
        Log.i("小米登录", "------调用登录接口------");
        // The app id and key come from preferences "othersdkextdata1" and "othersdkextdata2", and
        // are empty strings if absent.
        appInfo.setAppId(sharedPreferences.getString("othersdkextdata1", ""));
        appInfo.setAppKey(sharedPreferences.getString("othersdkextdata2", ""));
        MiCommplatform.Init(activity, appInfo);
        MiCommplatform.getInstance().update_screen_orientation(isLands ? ScreenOrientation.horizontal : ScreenOrientation.vertical);
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
                // The component is set before the switch so that every branch starting i targets
                // the service; bl is merged into i's existing extras.
                i.setClass(activity, MyRemoteService.class);
                Bundle bl = new Bundle();
                // Code 0 sends a gamelogin with the uid as username; -104 sends flag "login" with
                // status "2"; -103 and -18006 send nothing; any other code sends status "1".
                switch (code) {
                    case 0:
                        String username = accountInfo.getUid() + "";
                        String session = accountInfo.getSessionId();
                        String callBackData = i.getExtras().getString("callBackData");
                        bl.putString("flag", "gamelogin");
                        bl.putString("username", username);
                        bl.putString("sessionid", session);
                        bl.putString("callBackData", callBackData);
                        bl.putString("server", sharedPreferences.getString("accountserver", "") + "gameparam=othersdkloginvalid");
                        i.putExtras(bl);
                        activity.startService(i);
                        break;
                    case -104:
                        bl.putString("flag", "login");
                        bl.putString("sessionid", "0");
                        bl.putString("accountid", "0");
                        bl.putString("status", "2");
                        bl.putString("custominfo", i.getExtras()
                                .getString("callBackData"));
                        i.putExtras(bl);
                        activity.startService(i);
                        break;
                    case -103:
                        break;
                    case -18006:
                        break;
                    // 此处为登录失败的情况
                    default:
                        bl.putString("flag", "login");
                        bl.putString("sessionid", "0");
                        bl.putString("accountid", "0");
                        bl.putString("status", "1");
                        bl.putString("custominfo", i.getExtras()
                                .getString("callBackData"));
                        i.putExtras(bl);
                        activity.startService(i);
                        break;
                }
            }

        });
    }


    public static void paySDK(final Activity activity, final Intent i,
                              String outTradeno) {
        // The Intent's own extras; the success branch adds the flag to this same bundle.
        final Bundle bl = i.getExtras();
        final MiBuyInfoOnline miBuyInfo = new MiBuyInfoOnline();
        miBuyInfo.setCpOrderId(outTradeno);
        // The cp ids are joined without a separator; order "A1", cpid "7" and gameid "9" give
        // "A1@79".
        miBuyInfo.setCpUserInfo(outTradeno + "@" + bl.getString("cpid") + bl.getString("gameid"));
        // "account" must be a whole-number string such as "6"; a value like "6.00" makes parseInt
        // throw.
        miBuyInfo.setMiBi(Integer.parseInt(bl.getString("account")));
        JSONObject o;
        Bundle mBundle = null;
        try {
            o = new JSONObject(SkipActivity.userInfo);
            // If userInfo itself fails to parse, mBundle stays null; if a later key is missing, a
            // partly filled bundle is passed.
            mBundle = new Bundle();
            mBundle.putString("balance", o.getString("ingot"));
            mBundle.putString("vip", o.getString("vipLevel"));
            mBundle.putString("lv", o.getString("playerLevel"));
            mBundle.putString("partyName", o.getString("factionName"));
            mBundle.putString("roleName", o.getString("playerName"));
            mBundle.putString("roleId", o.getString("playerId"));
            mBundle.putString("serverName", o.getString("serverName"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // The orientation is re-applied before paying, since it may not have been applied on this
        // platform instance yet.
        MiCommplatform.getInstance().update_screen_orientation(isLands ? ScreenOrientation.horizontal : ScreenOrientation.vertical);

        MiCommplatform.getInstance().miUniPayOnline(activity, miBuyInfo, mBundle, new OnPayProcessListener() {

            @Override
            public void finishPayProcess(int code) {
                // Code 0 sends "sec_confirmation" on the original Intent; any other code sends a
                // fresh pay Intent with status "1" carrying desc, account, callBackData and
                // merchantsOrder.
                switch (code) {
                    case 0:
                        i.setClass(activity, MyRemoteService.class);
                        bl.putString("flag", "sec_confirmation");
                        i.putExtras(bl);
                        activity.startService(i);
                        break;
                    default:
                        Intent failIntent = new Intent();
                        failIntent.setClass(activity, MyRemoteService.class);
                        Bundle failBundle = new Bundle();
                        failBundle.putString("flag", "pay");

                        failBundle.putString("msg", bl.getString("desc"));
                        failBundle.putString("sum", bl.getString("account"));
                        failBundle.putString("chargetype", "pay");
                        failBundle.putString("custominfo", bl.getString("callBackData"));
                        failBundle.putString("customorderid",
                                bl.getString("merchantsOrder"));
                        failBundle.putString("status", "1");
                        failIntent.putExtras(failBundle);
                        activity.startService(failIntent);
                        break;
                }
            }
        });



    }

    /**
     * Stores the orientation for later login and pay calls and answers the caller with false as
     * the second argument.
     */
    public static void InitLaunch(Activity activity, boolean isLands,final CallBackListener callBackListener){
        MIGAMESDK.isLands = isLands;
        callBackListener.callback(0,false);
    }
}
