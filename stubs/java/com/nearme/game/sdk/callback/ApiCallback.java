/* Stand-in for the OPPO game-centre SDK's result callback (outside code). */
package com.nearme.game.sdk.callback;

public interface ApiCallback {
	void onSuccess(String resultMsg);

	void onFailure(String resultMsg, int resultCode);
}
