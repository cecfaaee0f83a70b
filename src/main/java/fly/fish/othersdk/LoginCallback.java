/*
 * Egame user SDK login listener that turns each outcome into a MyRemoteService start, using the
 * intent given at construction, which Egame.loginSDK has already targeted at the service. Cancel
 * and failure send flag "login" with zero session and account ids and status "1". Success sends
 * flag "gamelogin" with the auth code as sessionid, an empty username and a validation server
 * address.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import egame.terminal.usersdk.CallBackListener;

import fly.fish.asdk.MyApplication;
import fly.fish.tools.MLog;

class LoginCallback implements CallBackListener {
	private final Intent intent;
	private final Activity activity;

	LoginCallback(Intent intent, Activity act) {
		this.intent = intent;
		this.activity = act;
	}

	@Override
	public void onCancel() {
		MLog.s("---login--- 取消登录");
		// getExtras gives a copy, so the edits reach the intent only through putExtras below.
		Bundle bundle = intent.getExtras();
		bundle.putString("flag", "login");
		bundle.putString("sessionid", "0");
		bundle.putString("accountid", "0");
		bundle.putString("status", "1");
		bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
		intent.putExtras(bundle);
		activity.startService(intent);

	}

	@Override
	public void onFailed(int code) {
		MLog.s("---login--- 登录失败,错误码:"+code);
		Bundle bundle = intent.getExtras();
		bundle.putString("flag", "login");
		bundle.putString("sessionid", "0");
		bundle.putString("accountid", "0");
		bundle.putString("status", "1");
		bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
		intent.putExtras(bundle);
		activity.startService(intent);

	}

	@Override
	public void onSuccess(String authCode) {
		MLog.s("---login--- 登录成功,授权码:"+authCode);
		Bundle bundle = intent.getExtras();
		bundle.putString("flag", "gamelogin");
		bundle.putString("username", "");
		// The auth code is sent as the sessionid for the server to validate.
		bundle.putString("sessionid", authCode);
		bundle.putString("callBackData", intent.getExtras().getString("callBackData"));
		// The server is the "accountserver" preference with "gameparam=othersdkloginvalid"
		// appended.
		bundle.putString("server", MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
				.getString("accountserver", "")+"gameparam=othersdkloginvalid");
		intent.putExtras(bundle);
		activity.startService(intent);
	}

}
