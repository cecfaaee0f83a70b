/* Stand-in for the 19196 (YLong) game SDK's exit callback (outside code). */
package com.yx19196.callback;

import android.content.Context;
import android.content.Intent;

public interface IExitDispatcherCallback {
	void onExit(Context appContext, Intent intent);
}
