/* Stand-in for the Tencent MSDK wakeup result (outside code): a plain holder. */
package com.tencent.msdk.api;

public class WakeupRet {
	public int flag;
}
