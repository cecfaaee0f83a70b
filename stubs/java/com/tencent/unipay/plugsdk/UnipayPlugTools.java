/* Stand-in for the Tencent Unipay tools (outside code). */
package com.tencent.unipay.plugsdk;

import android.content.Context;

public class UnipayPlugTools {

	public UnipayPlugTools(Context context) {
	}

	public void setUrlForTest() {
		System.out.println("UnipayPlugTools.setUrlForTest");
	}
}
