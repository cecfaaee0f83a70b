/* Stand-in for the Haima SDK's login-cancel listener (outside code). */
package com.haima.loginplugin.callback;

public interface OnLoginCancelListener {
	void onLoginCancel();
}
