/* Stand-in for the OPPO game-centre SDK's settings (outside code). */
package com.nearme.game.sdk.common.model.biz;

public class GameCenterSettings {
	public boolean isDebug;
	public String appKey;
	public String appSecret;
	public boolean flag1;
	public boolean flag2;

	public GameCenterSettings(boolean isDebug, String appKey, String appSecret, boolean flag1, boolean flag2) {
		this.isDebug = isDebug;
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.flag1 = flag1;
		this.flag2 = flag2;
	}
}
