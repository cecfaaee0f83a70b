/* Stand-in for the TT game SDK's log settings (outside code). */
package com.yiyou.gamesdk.outer.util;

public class Log {
	public enum LogLevel {
		Verbose, Debug, Info, Warn, Error
	}
}
