/*
 * Checks the WdjSDK channel through launch, login, an unpaid order, pause/resume and an exit alert
 * dialog. The click helper presses a button on the latest dialog. The negative button keeps the
 * game running and the positive one ends it.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import fly.fish.aidl.ChannelCase;

public class WdjSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "WdjSDK";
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
	public void unpaidOrderIsReportedFailed() {
		launch();
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		launch();
		out.outOnPause(act);
		out.outOnResume(act);
		assertTrue(printed().contains("WandouGamesApi.onPause"));
		assertTrue(printed().contains("WandouGamesApi.onResume"));
	}

	@Test
	public void exitDialogKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		// The negative button must leave the activity running.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(act.isFinishing());
		out.outQuit(act);
		// A new quit shows the dialog again, and its positive button is expected to end the game.
		assertTrue(exits(() -> click(DialogInterface.BUTTON_POSITIVE)));
	}

	/**
	 * Idles before the click so the dialog is shown, and after it so the button's handlers have
	 * run.
	 */
	private static void click(int button) {
		ShadowLooper.idleMainLooper();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}
}
