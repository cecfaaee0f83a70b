/* Stand-in for the Gionee game SDK (outside code), written from the calls in AMSDK. */
package com.gionee.gamesdk;

public class OrderInfo {
	private String apiKey;
	private String outOrderNo;
	private String submitTime;

	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	public void setOutOrderNo(String outOrderNo) {
		this.outOrderNo = outOrderNo;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public String toString() {
		return "apiKey=" + apiKey + " outOrderNo=" + outOrderNo + " submitTime=" + submitTime;
	}
}
