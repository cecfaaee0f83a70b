/* Stand-in for the OPPO game-centre SDK's pay order (outside code). */
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
	private String order;
	private String attach;
	private int amount;
	private String productDesc;
	private String productName;
	private String callbackUrl;

	public PayInfo(String order, String attach, int amount) {
		this.order = order;
		this.attach = attach;
		this.amount = amount;
	}

	public String getOrder() {
		return order;
	}

	public String getAttach() {
		return attach;
	}

	public int getAmount() {
		return amount;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}
}
