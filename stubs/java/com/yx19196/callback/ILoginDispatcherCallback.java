/* Stand-in for the 19196 (YLong) game SDK's login callback (outside code). */
package com.yx19196.callback;

import android.content.Context;
import android.content.Intent;

public interface ILoginDispatcherCallback {
	void onFinished(Context appContext, Intent intent);
}
