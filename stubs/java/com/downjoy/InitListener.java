/* Stand-in for the Downjoy SDK (outside code), written from the calls in DownJoySDK. */
package com.downjoy;

public interface InitListener {
	void onInitComplete();
}
