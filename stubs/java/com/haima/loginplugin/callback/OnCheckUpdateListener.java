/* Stand-in for the Haima SDK's update-check listener (outside code). */
package com.haima.loginplugin.callback;

import com.haima.loginplugin.ZHErrorInfo;

public interface OnCheckUpdateListener {
	void onCheckUpdateSuccess(boolean hasUpdate, boolean isForceUpdate, boolean isCheckDone);

	void onCheckUpdateFailed(ZHErrorInfo errorInfo, int retryCount);
}
