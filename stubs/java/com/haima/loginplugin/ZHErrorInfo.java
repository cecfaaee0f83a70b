/* Stand-in for the Haima SDK's error info (outside code). */
package com.haima.loginplugin;

public class ZHErrorInfo {
	public int code;
	public String desc;

	public ZHErrorInfo(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}
}
