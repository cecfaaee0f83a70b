/* Stand-in for the Tencent Unipay pay result (outside code): resultCode 0 is paid. */
package com.tencent.unipay.plugsdk;

public class UnipayResponse {
	public int resultCode;
	public String resultMsg;
	public String extendInfo;

	public int describeContents() {
		return 0;
	}
}
