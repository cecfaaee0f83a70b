/*
 * Runs the GuoPanSDK channel, which has an exit box, through launch, login, pay and quit. Pay
 * answers failure for the unpaid order. A later result of 7 through GPApi's last pay listener adds
 * a second answer, with status 0.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.flamingo.sdk.access.GPApi;
import com.flamingo.sdk.access.GPPayResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class GuoPanSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "GuoPanSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
	}

	@Test
	public void loginIsValidatedByTheAccountServer() {
		launch();
		login("alice");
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
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void resultSevenCountsAsPaid() {
		launch();
		pay();
		// Result 7 counts as paid; entry 1 is the one checked because entry 0 is the failure
		// answered during pay.
		GPApi.lastPayListener.onPayFinish(new GPPayResult(7));
		Host.settle(() -> pays.size() > 1);
		assertEquals("gold|0|6|pay|order-1|cb", pays.get(1));
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		// Runs the main looper, so that any posted exit work is done before the check that the
		// activity keeps going.
		ShadowLooper.idleMainLooper();
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}
}
