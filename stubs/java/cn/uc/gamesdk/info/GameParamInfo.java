/* Stand-in for the UC game SDK (outside code), written from the calls in UCSDK. */
package cn.uc.gamesdk.info;

public class GameParamInfo {
	private int cpId;
	private int gameId;
	private FeatureSwitch featureSwitch;

	public void setCpId(int cpId) {
		this.cpId = cpId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
		this.featureSwitch = featureSwitch;
	}

	public String toString() {
		return "cpId=" + cpId + " gameId=" + gameId + " switch=" + featureSwitch;
	}
}
