/* Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. */
package com.android.huawei.pay.plugin;

import java.util.Map;

public interface IPayHandler {
	void onFinish(Map<String, String> result);
}
