/* Stand-in for the vivo account SDK's account listener (outside code). */
package com.vivo.account.base.accounts;

public interface OnVivoAccountChangedListener {
	void onAccountLogin(String authtoken, String userEmail, String userName);

	void onAccountLoginCancled();

	void onAccountRemove(boolean removed);
}
