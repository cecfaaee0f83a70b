/* Stand-in for the Gionee game SDK (outside code), written from the calls in AMSDK. */
package com.gionee.gamesdk;

public class AccountInfo {
	public String mPlayerId;
	public String mToken;
}
