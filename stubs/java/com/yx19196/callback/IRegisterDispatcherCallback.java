/* Stand-in for the 19196 (YLong) game SDK's registration callback (outside code). */
package com.yx19196.callback;

import android.content.Context;
import android.content.Intent;

public interface IRegisterDispatcherCallback {
	void onFinished(Context appContext, Intent intent);
}
