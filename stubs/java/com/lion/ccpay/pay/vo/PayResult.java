/* Stand-in for the CC pay SDK's pay result (outside code): "0000" paid, "0001" pending, "0002" failed, "0003" cancelled. */
package com.lion.ccpay.pay.vo;

public class PayResult {
	public String statusCode;
}
