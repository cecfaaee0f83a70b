/* Stand-in for the OPPO game-centre SDK's exit callback (outside code): called when the player confirms exiting. */
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}
