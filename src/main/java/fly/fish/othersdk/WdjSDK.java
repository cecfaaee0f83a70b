/*
 * Connects the host to the Wandoujia game API obtained from MyApplication. initSDK must run before
 * loginSDK and paySDK, which use wandouGamesApi without a null check, while MyPause and MyResume
 * skip when it is null. Login and payment outcomes are reported to MyRemoteService as Intents.
 * MyExit shows at most one confirmation dialog at a time, using isShowDialog.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnLoginFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.callback.OnPayFinishedListener;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.PayResult;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

public class WdjSDK {

	private static WandouGamesApi wandouGamesApi;
	/**
	 * Initialized when the class is first used, so MyApplication.context must already be set by
	 * then.
	 */
	static SharedPreferences sharedPreferences = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	/**
	 * Cleared while the exit dialog is open and reset only by the cancel button; confirming ends
	 * the process, so it needs no reset.
	 */
	private static boolean isShowDialog = true;

	public static void MyExit(final Activity act) {
		if (isShowDialog) {
			isShowDialog = false;
			AlertDialog.Builder exitBuilder = new AlertDialog.Builder(
					act);
			exitBuilder.setTitle("温馨提示");
			exitBuilder.setMessage("您确定退出游戏吗？");
			exitBuilder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The API reference is cleared before the activity is finished and the
							// process is ended.
							wandouGamesApi = null;
							act.finish();
							System.exit(0);
						}
					});

			exitBuilder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							isShowDialog = true;
						}
					});

			// The dialog cannot be dismissed by back or an outside tap, so a button must close it
			// and the cancel button resets the guard.
			exitBuilder.setCancelable(false);
			AlertDialog myExitDialog = exitBuilder.create();
			myExitDialog.show();
		}
	}

	public static void MyPause(Activity activity) {
		if (wandouGamesApi != null)
			wandouGamesApi.onPause(activity);
	}

	public static void MyResume(Activity activity) {
		if (wandouGamesApi != null)
			wandouGamesApi.onResume(activity);
	}

	public static void initSDK(Activity act) {
		wandouGamesApi = ((MyApplication) act.getApplication()).getWandouGamesApi();
	}

	public static void loginSDK(final Activity activity, final Intent intent) {
		wandouGamesApi.login(new OnLoginFinishedListener() {

			@Override
			public void onLoginFinished(LoginFinishType loginFinishType,
					UnverifiedPlayer player) {
				// A null player and a CANCEL finish type send the same failure bundle with zeroed
				// ids and status "1".
				if (player == null) {
					Intent service = new Intent();
					service.setClass(activity, MyRemoteService.class);
					Bundle bl = new Bundle();
					bl.putString("flag", "login");
					bl.putString("sessionid", "0");
					bl.putString("accountid", "0");
					bl.putString("status", "1");
					bl.putString("custominfo", intent.getExtras().getString("callBackData"));
					service.putExtras(bl);
					activity.startService(service);
				} else {
					if (loginFinishType == LoginFinishType.CANCEL) {
						Intent service = new Intent();
						service.setClass(activity, MyRemoteService.class);
						Bundle bl = new Bundle();
						bl.putString("flag", "login");
						bl.putString("sessionid", "0");
						bl.putString("accountid", "0");
						bl.putString("status", "1");
						bl.putString("custominfo", intent.getExtras().getString("callBackData"));
						service.putExtras(bl);
						activity.startService(service);
					} else {
						Intent service = new Intent();
						Bundle bl = new Bundle();
						bl.putString("flag", "gamelogin");
						bl.putString("callBackData", intent.getExtras().getString("callBackData"));
						// The player id is sent as its string form in "username" and the token as
						// "sessionid".
						bl.putString("username", player.getId() + "");
						bl.putString("sessionid", player.getToken());
						bl.putString("server",sharedPreferences.getString("accountserver", "")
								+ "gameparam=othersdkloginvalid");
						service.putExtras(bl);
						service.setClass(activity, MyRemoteService.class);
						activity.startService(service);
					}
				}
			}
		});
	}
	public static void paySDK(final Activity activity, final Intent intent, String desc) {
		final Bundle bundle = intent.getExtras();
		// The amount is multiplied by 100 in int arithmetic before widening: "6" gives 600, and
		// values above Integer.MAX_VALUE / 100 wrap; a non-integer throws NumberFormatException
		// before pay is called.
		long price = Integer.parseInt(bundle.getString("account")) * 100;
		wandouGamesApi.pay(activity, bundle.getString("desc"), price, desc,
	        new OnPayFinishedListener() {
				// Success reuses the caller's intent, adds flag "sec_confirmation" to the copied
				// extras, and writes them back before starting the service.
				public void onPaySuccess(PayResult payResult) {
					intent.setClass(activity, MyRemoteService.class);
					bundle.putString("flag", "sec_confirmation");
					intent.putExtras(bundle);
					activity.startService(intent);
				}
				// Failure sends a fresh bundle that maps desc to "msg", account to "sum" and
				// merchantsOrder to "customorderid", with status "1".
				public void onPayFail(PayResult payResult) {
					Intent service = new Intent();
					service.setClass(activity, MyRemoteService.class);
					Bundle bl = new Bundle();
					bl.putString("flag", "pay");
					bl.putString("msg", bundle.getString("desc"));
					bl.putString("sum", bundle.getString("account"));
					bl.putString("chargetype", "pay");
					bl.putString("custominfo", bundle.getString("callBackData"));
					bl.putString("customorderid", bundle.getString("merchantsOrder"));
					bl.putString("status", "1");
					service.putExtras(bl);
					activity.startService(service);
				}
			});
	}

}
