/* Stand-in for the Youku game SDK's initialiser (outside code): init always succeeds. */
package com.youku.gamesdk.act;

import android.app.Activity;

import com.youku.gamesdk.data.Bean;

public class YKInit {
	public YKInit(Activity activity) {
	}

	public void init(YKCallBack callback) {
		callback.onSuccess(new Bean());
	}
}
