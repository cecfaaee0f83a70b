/* Stand-in for the Xmw SDK's result callback (outside code). */
package com.xmwsdk.inface;

public interface XmwIDispatcherCallback {
	void onFinished(int code, String data);
}
