/*
 * Stand-in for Android's part as the host under Robolectric (outside code): picks the channel as a
 * build for that channel would, runs every service and activity of the app that was started, and
 * idles the main looper until the app is quiet.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import fly.fish.aidl.MyRemoteService;

public class Host {

	/** Class names of the activities the host ran, in order. */
	public static final List<String> activities = new ArrayList<>();
	public static Activity lastActivity;

	/** Writes the channel into the app's othersdk setting, as a build for that channel has it. */
	public static void channel(String name) {
		setting("othersdk", name);
	}

	public static void setting(String key, String value) {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData
				.putString(key, value);
	}

	/**
	 * Runs what the app started until the condition holds, or until it stays quiet for a while
	 * (longer while a condition is awaited, as background requests may still answer).
	 */
	public static void settle(BooleanSupplier until) {
		settle(until, 60);
	}

	public static void settle() {
		settle(() -> false, 6);
	}

	private static void settle(BooleanSupplier until, int quietSteps) {
		long end = System.currentTimeMillis() + 8000;
		int quiet = 0;
		while (System.currentTimeMillis() < end && quiet < quietSteps && !until.getAsBoolean()) {
			quiet = step() ? 0 : quiet + 1;
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		step();
	}

	private static boolean step() {
		boolean busy = false;
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		shadowOf(Looper.getMainLooper()).idle();
		for (Intent i; (i = app.getNextStartedService()) != null; busy = true) {
			if (MyRemoteService.class.getName().equals(i.getComponent().getClassName())) {
				Robolectric.buildService(MyRemoteService.class, i).create().startCommand(0, 1);
			}
		}
		for (Intent i; (i = app.getNextStartedActivity()) != null; busy = true) {
			ComponentName c = i.getComponent();
			if (c == null) {
				activities.add(i.getData() != null ? i.getData().toString() : i.getAction());
				continue;
			}
			activities.add(c.getClassName());
			try {
				Class<? extends Activity> cls = Class.forName(c.getClassName()).asSubclass(Activity.class);
				lastActivity = Robolectric.buildActivity(cls, i).setup().get();
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		busy |= !shadowOf(Looper.getMainLooper()).isIdle();
		shadowOf(Looper.getMainLooper()).idle();
		return busy;
	}
}
