/* Stand-in for the Xiaomi game-center SDK (outside code), written from the calls in MIGAMESDK. */
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
	private String appId;
	private String appKey;

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String toString() {
		return "appId=" + appId + " appKey=" + appKey;
	}
}
