/*
 * Exit listener for the Egame dialog: cancel leaves the game running, and exit finishes the
 * activity and then ends the process.
 */
package fly.fish.othersdk;

import android.app.Activity;

import cn.egame.terminal.paysdk.EgameExitListener;

class ExitCallback implements EgameExitListener {
	private final Activity activity;

	ExitCallback(Activity act) {
		this.activity = act;
	}

	public void cancel() {
	}

	public void exit() {
		activity.finish();
		System.exit(0);
	}
}
