/* Stand-in for the 19196 (YLong) game SDK's account-switch callback (outside code). */
package com.yx19196.callback;

import android.content.Context;
import android.content.Intent;

public interface IAccountSwitchCallback {
	void onSwitch(Context appContext, Intent intent);
}
