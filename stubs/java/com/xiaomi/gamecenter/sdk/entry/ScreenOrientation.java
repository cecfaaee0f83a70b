/* Stand-in for the Xiaomi game-center SDK (outside code), written from the calls in MIGAMESDK. */
package com.xiaomi.gamecenter.sdk.entry;

public enum ScreenOrientation {
	horizontal, vertical
}
