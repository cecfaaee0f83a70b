/*
 * Stand-in for the Xiaomi game-center SDK (outside code), written from the calls in MIGAMESDK.
 * Sign-in answers 0 at once as the account in the system property stub.login (default player1),
 * or -104 (cancelled) when it is "cancel"; billing always answers unpaid (-1).
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

public class MiCommplatform {

	/** The last pay listener given to miUniPayOnline; only a test may answer it with success. */
	public static OnPayProcessListener lastPayListener;

	private static final MiCommplatform instance = new MiCommplatform();

	public static void Init(Context context, MiAppInfo info) {
		System.out.println("MiCommplatform.Init " + info);
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void update_screen_orientation(ScreenOrientation orientation) {
		System.out.println("MiCommplatform.update_screen_orientation " + orientation);
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.finishLoginProcess(-104, null);
		} else {
			listener.finishLoginProcess(0, new MiAccountInfo(name, "token-" + name));
		}
	}

	public void miUniPayOnline(Activity activity, MiBuyInfoOnline info, Bundle role,
			OnPayProcessListener listener) {
		lastPayListener = listener;
		System.out.println("MiCommplatform.miUniPayOnline " + info + " " + role);
		listener.finishPayProcess(-1);
	}
}
