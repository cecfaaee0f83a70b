/* Stand-in for the Xiaomi game-center SDK (outside code), written from the calls in MIGAMESDK. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAccountInfo {
	private String uid;
	private String sessionId;

	public MiAccountInfo(String uid, String sessionId) {
		this.uid = uid;
		this.sessionId = sessionId;
	}

	public String getUid() {
		return uid;
	}

	public String getSessionId() {
		return sessionId;
	}
}
