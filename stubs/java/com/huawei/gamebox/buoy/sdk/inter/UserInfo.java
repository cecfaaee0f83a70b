/* Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. */
package com.huawei.gamebox.buoy.sdk.inter;

import java.util.HashMap;

public interface UserInfo {
	void dealUserInfo(HashMap<String, String> info);
}
