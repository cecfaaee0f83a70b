/* Stand-in for the Unity engine's player (outside code): the view the game activity hosts and the
 * Java side of UnitySendMessage. It renders nothing; it prints what it is given and keeps it in
 * lists that the start example and tests read. */
package com.unity3d.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

	public static Activity currentActivity;

	/** Every message sent to Unity, as "obj.method(arg)"; written from any thread. */
	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

	/** What this player was told by its activity ("pause", "resume", ...). */
	public final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	private final Bundle settings = new Bundle();

	public UnityPlayer(Activity activity) {
		super(activity);
		currentActivity = activity;
		System.out.println("UnityPlayer created for " + activity.getClass().getName());
	}

	public static void UnitySendMessage(String obj, String method, String arg) {
		String message = obj + "." + method + "(" + arg + ")";
		System.out.println("Unity <- " + message);
		messages.add(message);
	}

	public Bundle getSettings() {
		return settings;
	}

	public void pause() {
		event("pause");
	}

	public void resume() {
		event("resume");
	}

	public void quit() {
		event("quit");
	}

	public void configurationChanged(Configuration newConfig) {
		event("configurationChanged");
	}

	public void windowFocusChanged(boolean hasFocus) {
		event("windowFocusChanged " + hasFocus);
	}

	public boolean injectEvent(KeyEvent event) {
		event("injectEvent KeyEvent");
		return true;
	}

	public boolean injectEvent(MotionEvent event) {
		event("injectEvent MotionEvent");
		return true;
	}

	private void event(String what) {
		System.out.println("UnityPlayer." + what);
		events.add(what);
	}
}
