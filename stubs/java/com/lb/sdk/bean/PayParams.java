/* Stand-in for the Liebao game SDK's pay parameters (outside code): a plain holder. */
package com.lb.sdk.bean;

public class PayParams {
	private String roleId;
	private String price;
	private String attach;
	private String productDesc;
	private String productName;
	private String serverId;

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String toString() {
		return "roleId=" + roleId + " serverId=" + serverId + " price=" + price + " attach=" + attach
				+ " product=" + productName;
	}
}
