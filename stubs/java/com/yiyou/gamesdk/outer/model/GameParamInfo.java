/* Stand-in for the TT game SDK's game parameters (outside code). */
package com.yiyou.gamesdk.outer.model;

public class GameParamInfo {
	private String cpId;
	private int gameId;

	public String getCpId() {
		return cpId;
	}

	public void setCpId(String cpId) {
		this.cpId = cpId;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
}
