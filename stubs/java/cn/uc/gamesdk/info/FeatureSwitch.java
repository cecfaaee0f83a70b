/* Stand-in for the UC game SDK (outside code), written from the calls in UCSDK. */
package cn.uc.gamesdk.info;

public class FeatureSwitch {
	private boolean first;
	private boolean second;

	public FeatureSwitch(boolean first, boolean second) {
		this.first = first;
		this.second = second;
	}

	public String toString() {
		return first + "," + second;
	}
}
