/* Stand-in for the Downjoy SDK (outside code), written from the calls in DownJoySDK. */
package com.downjoy;

public class LoginInfo {
	private String umid;
	private String token;

	public LoginInfo(String umid, String token) {
		this.umid = umid;
		this.token = token;
	}

	public String getUmid() {
		return umid;
	}

	public String getToken() {
		return token;
	}
}
