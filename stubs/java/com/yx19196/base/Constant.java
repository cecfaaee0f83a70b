/* Stand-in for the 19196 (YLong) game SDK's shared constants (outside code). */
package com.yx19196.base;

public class Constant {
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
}
