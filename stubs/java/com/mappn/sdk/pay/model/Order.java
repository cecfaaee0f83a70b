/* Stand-in for the Gfan pay SDK's order (outside code): a plain holder. */
package com.mappn.sdk.pay.model;

public class Order {
	private String payName;
	private String payDesc;
	private int money;
	private String orderId;

	public Order(String payName, String payDesc, int money, String orderId) {
		this.payName = payName;
		this.payDesc = payDesc;
		this.money = money;
		this.orderId = orderId;
	}

	public String toString() {
		return "Order " + payName + " " + payDesc + " " + money + " " + orderId;
	}
}
