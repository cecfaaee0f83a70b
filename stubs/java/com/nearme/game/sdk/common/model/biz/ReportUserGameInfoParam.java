/* Stand-in for the OPPO game-centre SDK's role report (outside code). */
package com.nearme.game.sdk.common.model.biz;

public class ReportUserGameInfoParam {
	public String gameId;
	public String service;
	public String role;
	public String grade;

	public ReportUserGameInfoParam(String gameId, String service, String role, String grade) {
		this.gameId = gameId;
		this.service = service;
		this.role = role;
		this.grade = grade;
	}

	@Override
	public String toString() {
		return gameId + " " + service + " " + role + " " + grade;
	}
}
