/* Stand-in for the Coolpad account result listener (outside code). */
package com.coolcloud.uac.android.api;

import android.os.Bundle;

public interface OnResultListener {
	void onCancel();

	void onError(ErrInfo err);

	void onResult(Bundle result);
}
