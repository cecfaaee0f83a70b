/* Stand-in for the Sogou game-centre SDK's init listener (outside code). */
package com.sogou.gamecenter.sdk.listener;

public interface InitCallbackListener {
	void initSuccess();

	void initFail(int code, String msg);
}
