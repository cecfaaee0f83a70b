/* Stand-in for the Haima SDK's pay listener (outside code). */
package com.haima.payPlugin.callback;

import com.haima.loginplugin.ZHErrorInfo;
import com.haima.payPlugin.infos.ZHPayOrderInfo;

public interface OnPayListener {
	void onPaySuccess(ZHPayOrderInfo payOrderInfo);

	void onPayFailed(ZHPayOrderInfo payOrderInfo, ZHErrorInfo errorInfo);
}
