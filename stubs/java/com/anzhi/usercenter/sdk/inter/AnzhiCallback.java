/* Stand-in for the Anzhi user-center SDK (outside code), written from the calls in the Anzhi adapters. */
package com.anzhi.usercenter.sdk.inter;

import com.anzhi.usercenter.sdk.item.CPInfo;

public interface AnzhiCallback {
	void onCallback(CPInfo cpInfo, String result);
}
