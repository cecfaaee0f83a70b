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

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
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

	/** Copies what is printed from now on into the buffer as well; gives the System.out it replaced. */
	public static PrintStream tee(ByteArrayOutputStream into) {
		final PrintStream stdout = System.out;
		System.setOut(new PrintStream(into, true) {
			@Override
			public void write(byte[] b, int off, int len) {
				super.write(b, off, len);
				stdout.write(b, off, len);
			}
		});
		return stdout;
	}

	/** Runs what the app started until the condition holds (at most 8 seconds). */
	public static void settle(BooleanSupplier until) {
		long end = System.currentTimeMillis() + 8000;
		while (System.currentTimeMillis() < end && !until.getAsBoolean()) {
			step();
			pause();
		}
		step();
	}

	/** Runs the job with System.exit trapped, so that the JVM goes on; tells whether it called System.exit. */
	public static boolean exits(Runnable job) {
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new ExitTrapped();
			}
		});
		try {
			job.run();
			return false;
		} catch (ExitTrapped e) {
			return true;
		} finally {
			System.setSecurityManager(old);
		}
	}

	private static class ExitTrapped extends SecurityException {
	}

	/** Runs what the app started until it stays quiet for a while. */
	public static void settle() {
		for (int quiet = 0; quiet < 6; quiet = step() ? 0 : quiet + 1) {
			pause();
		}
	}

	private static void pause() {
		try {
			Thread.sleep(30);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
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
