/* Stand-in for the Gfan pay SDK's statistics agent (outside code): reports the hooks it is given. */
package com.mappn.sdk.statitistics;

import android.content.Context;

public class GfanPayAgent {

	public static void onPause(Context context) {
		System.out.println("GfanPayAgent.onPause");
	}

	public static void onResume(Context context) {
		System.out.println("GfanPayAgent.onResume");
	}
}
