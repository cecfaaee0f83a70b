/* Stand-in for the Egame user SDK's login listener (outside code). */
package egame.terminal.usersdk;

public interface CallBackListener {
	void onCancel();

	void onFailed(int code);

	void onSuccess(String authCode);
}
