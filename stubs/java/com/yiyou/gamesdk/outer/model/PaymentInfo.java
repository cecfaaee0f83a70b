/* Stand-in for the TT game SDK's pay order (outside code). */
package com.yiyou.gamesdk.outer.model;

public class PaymentInfo {
	private String body;
	private int cpFee;
	private String cpOrderId;
	private String serverId;
	private String exInfo;
	private String subject;
	private String payMethod;
	private String cpCallbackUrl;
	private long chargeDate;

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public int getCpFee() {
		return cpFee;
	}

	public void setCpFee(int cpFee) {
		this.cpFee = cpFee;
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getExInfo() {
		return exInfo;
	}

	public void setExInfo(String exInfo) {
		this.exInfo = exInfo;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getCpCallbackUrl() {
		return cpCallbackUrl;
	}

	public void setCpCallbackUrl(String cpCallbackUrl) {
		this.cpCallbackUrl = cpCallbackUrl;
	}

	public long getChargeDate() {
		return chargeDate;
	}

	public void setChargeDate(long chargeDate) {
		this.chargeDate = chargeDate;
	}
}
