/* Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. */
package com.huawei.hwid.openapi;

public class OpenHwID {

	public static void releaseResouce() {
		System.out.println("OpenHwID.releaseResouce");
	}
}
