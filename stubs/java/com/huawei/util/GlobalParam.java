/* Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. */
package com.huawei.util;

import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;

public class GlobalParam {
	public static boolean showUpdateFlag;
	public static BuoyOpenSDK hwBuoy;
}
