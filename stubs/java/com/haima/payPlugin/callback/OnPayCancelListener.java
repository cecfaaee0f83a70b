/* Stand-in for the Haima SDK's pay-cancel listener (outside code). */
package com.haima.payPlugin.callback;

public interface OnPayCancelListener {
	void onPayCancel();
}
