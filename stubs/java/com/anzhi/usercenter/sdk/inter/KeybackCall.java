/* Stand-in for the Anzhi user-center SDK (outside code), written from the calls in the Anzhi adapters. */
package com.anzhi.usercenter.sdk.inter;

public interface KeybackCall {
	void KeybackCall(String st);
}
