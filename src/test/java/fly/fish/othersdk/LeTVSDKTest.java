/*
 * Checks the LeTVSDK channel through launch, login, an unpaid order, the exit box and
 * pause/resume. For pause and resume, the channel first looks at which activity is on top of the
 * running tasks. The helper uses Robolectric's ActivityManager shadow to fake the top task and
 * returns only the output printed by the two hooks.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import fly.fish.aidl.ChannelCase;

public class LeTVSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "LeTVSDK";
	}

	/** Puts the given class on top of the running tasks and runs pause and resume. */
	private String pauseAndResumeWithOnTop(String top) {
		// A single fake task whose top activity is the given class name is enough for the
		// channel's top-activity check.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName("pkg", top);
		shadowOf((ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
		// Records the output length so the substring below holds only what pause and resume
		// printed.
		int from = printed().length();
		out.outOnPause(act);
		out.outOnResume(act);
		// Idles the main looper 1.5 seconds so work the hooks post with a delay up to that long
		// has run before the output is read.
		ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
		return printed().substring(from);
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
	}

	@Test
	public void loginIsValidatedByTheAccountServer() {
		launch();
		login("alice");
		// The session is the token and the user id is the plain user name.
		assertEquals("[token-alice|alice|0|myself]", logins.toString());
	}

	@Test
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void unpaidOrderIsReportedAsFailed() {
		launch();
		login("alice");
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		// The first quit is answered with keep playing, so the activity must still be running
		// before the second quit is expected to end the game.
		ShadowLooper.idleMainLooper();
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}

	@Test
	public void pauseAndResumeReachTheSdkWhenTheGameIsOnTop() {
		launch();
		String hooks = pauseAndResumeWithOnTop(act.getClass().getName());
		assertTrue(hooks.contains("LetvSDK.pause"));
		assertTrue(hooks.contains("LetvSDK.resume"));
	}

	@Test
	public void pauseAndResumeSkipTheSdkWhenAnotherActivityIsOnTop() {
		launch();
		// Any class other than the game's own activity on top must keep both SDK calls from being
		// made.
		String hooks = pauseAndResumeWithOnTop("com.other.PayActivity");
		assertFalse(hooks.contains("LetvSDK.pause"));
		assertFalse(hooks.contains("LetvSDK.resume"));
	}
}
