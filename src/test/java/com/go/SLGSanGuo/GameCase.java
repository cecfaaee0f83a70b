/*
 * Base for the game activity tests. Before each test, open starts AccountServer, writes its URL
 * into the settings and resets the activity's static state. It also saves the uncaught-exception
 * handler and tees stdout into printed. close puts the handler and stdout back after the test, and
 * launch builds and resumes the activity.
 */
package com.go.SLGSanGuo;

import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import stubs.AccountServer;
import stubs.Host;

/** Launches the game activity as Android does, with the account server stand-in up. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {

	static final String SERVER = "http://127.0.0.1:" + System.getProperty("account.port", "18980") + "/account?";

	protected ActivityController<UnityPlayerNativeActivity> ctl;
	protected UnityPlayerNativeActivity game;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream stdout;
	private Thread.UncaughtExceptionHandler handler;

	@Before
	public void open() throws Exception {
		AccountServer.start(SERVER);
		Host.setting("accountserver", SERVER);
		System.clearProperty("stub.login");
		System.clearProperty("stub.exit");
		// Static fields keep their values between tests, so each one is reset before the next
		// launch.
		UnityPlayerNativeActivity.lastClickTime = 0;
		UnityPlayerNativeActivity.initFromLogin = false;
		UnityPlayerNativeActivity.initFromPay = false;
		UnityPlayerNativeActivity.activityInstance = null;
		// These are private, so they are reset through reflection.
		for (String f : new String[] { "isinit", "hasExitBox", "isEnterGame", "mIsSoundSystemInited" }) {
			field(f).set(null, false);
		}
		UnityPlayer.messages.clear();
		// Saved because a test installs its own crash handler, which close then restores.
		handler = Thread.getDefaultUncaughtExceptionHandler();
		// Keeps the earlier stdout to restore it; everything printed meanwhile is also collected
		// in printed.
		stdout = Host.tee(printed);
	}

	@After
	public void close() {
		System.setOut(stdout);
		Thread.setDefaultUncaughtExceptionHandler(handler);
		System.clearProperty("stub.exit");
	}

	protected void launch() {
		// setup runs create, start and resume, as a real launch would.
		ctl = Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		game = ctl.get();
		Host.settle();
	}

	/** A private static of the activity. */
	protected static Field field(String name) throws Exception {
		Field f = UnityPlayerNativeActivity.class.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	protected String printed() {
		return printed.toString();
	}
}
