/* Stand-in for the Sogou game-centre SDK's exit listener (outside code): onCompleted means exit. */
package com.sogou.gamecenter.sdk.listener;

import android.app.Activity;

public abstract class OnExitListener {
	protected Activity activity;

	public OnExitListener(Activity activity) {
		this.activity = activity;
	}

	public abstract void onCompleted();
}
