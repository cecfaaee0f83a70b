/* Stand-in for the OPPO game-centre SDK's user-info request (outside code). */
package com.nearme.game.sdk.common.model.biz;

public class ReqUserInfoParam {
	private String token;
	private String ssoid;

	public ReqUserInfoParam(String token, String ssoid) {
		this.token = token;
		this.ssoid = ssoid;
	}

	public String getToken() {
		return token;
	}

	public String getSsoid() {
		return ssoid;
	}
}
