/* Stand-in for the Sogou game-centre SDK's pay listener (outside code). */
package com.sogou.gamecenter.sdk.listener;

public interface PayCallbackListener {
	void paySuccess(String orderId, String appData);

	void payFail(int code, String msg, String orderId);
}
