/* Stand-in for the Tencent MSDK platform observer (outside code). */
package com.tencent.msdk.api;

import com.tencent.msdk.remote.api.RelationRet;

public interface WGPlatformObserver {
	void OnLoginNotify(LoginRet loginRet);

	void OnWakeupNotify(WakeupRet wakeupRet);

	String OnCrashExtMessageNotify();

	void OnRelationNotify(RelationRet relationRet);
}
