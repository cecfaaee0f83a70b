/* Stand-in for the Haima SDK's pay order (outside code). */
package com.haima.payPlugin.infos;

public class ZHPayOrderInfo {
	public String orderNo;
	public String gameName;
	public String goodName;
	public float goodPrice;
}
