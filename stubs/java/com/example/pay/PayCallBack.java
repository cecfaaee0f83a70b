/* Stand-in for the FY pay callback (outside code). */
package com.example.pay;

public interface PayCallBack {
	void callBack(String result, int responseCode, String permanentCode);
}
