package fly.fish.aidl;

/**
 * Answers a channel's launch init: code 0 lets the game go on to init, isHasExitBox tells whether
 * the channel shows an exit dialog of its own.
 */
public interface CallBackListener {
	void callback(int code, boolean isHasExitBox);
}
