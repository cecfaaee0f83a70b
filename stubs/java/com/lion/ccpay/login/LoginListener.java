/* Stand-in for the CC pay SDK's login listener (outside code). */
package com.lion.ccpay.login;

import com.lion.ccpay.user.vo.LoginResult;

public interface LoginListener {
	void onComplete(LoginResult result);
}
