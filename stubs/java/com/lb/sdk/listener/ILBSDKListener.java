/* Stand-in for the Liebao game SDK's listener (outside code). */
package com.lb.sdk.listener;

import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.Response;

public interface ILBSDKListener {
	void onLoginResult(LoginResult result);

	void onPayResult(Response response);

	void onResult(Response response);

	void onExit(Response response);

	void onLogout(Response response);

	void onSwitchAccount(Response response);
}
