/* Stand-in for the Anzhi user-center SDK (outside code), written from the calls in the Anzhi adapters. */
package com.anzhi.usercenter.sdk.item;

/**
 * Holds seven strings, each set by its own setter; toString is the only way to read them back, and
 * unset fields print as null.
 */
public class UserGameInfo {
	private String appName;
	private String gameArea;
	private String gameLevel;
	private String memo;
	private String nickName;
	private String uid;
	private String userRole;

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setGameArea(String gameArea) {
		this.gameArea = gameArea;
	}

	public void setGameLevel(String gameLevel) {
		this.gameLevel = gameLevel;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public String toString() {
		return "appName=" + appName + " gameArea=" + gameArea + " gameLevel=" + gameLevel
				+ " memo=" + memo + " nickName=" + nickName + " uid=" + uid + " userRole=" + userRole;
	}
}
