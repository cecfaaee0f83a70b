/* Stand-in for the Egame exit-dialog listener (outside code). */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void cancel();

	void exit();
}
