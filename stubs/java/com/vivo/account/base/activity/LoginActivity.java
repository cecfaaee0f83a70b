/*
 * Stand-in for the vivo account SDK's login screen (outside code): when created it signs in at
 * once as the account in the system property stub.login (default player1) and tells the
 * registered account listeners (onAccountLogin(token, email, name)); "cancel" answers
 * onAccountLoginCancled. Then it finishes.
 */
package com.vivo.account.base.activity;

import android.app.Activity;
import android.os.Bundle;

import com.vivo.account.base.accounts.OnVivoAccountChangedListener;
import com.vivo.account.base.accounts.VivoAccountManager;

public class LoginActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("vivo LoginActivity.onCreate");
		String name = System.getProperty("stub.login", "player1");
		for (OnVivoAccountChangedListener listener : VivoAccountManager.getInstance(this).getListeners()) {
			if ("cancel".equals(name)) {
				listener.onAccountLoginCancled();
			} else {
				listener.onAccountLogin("token-" + name, name, name);
			}
		}
		finish();
	}
}
