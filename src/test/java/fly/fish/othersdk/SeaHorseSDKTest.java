/*
 * Checks the SeaHorseSDK channel through launch without an exit box, login, an unpaid order and
 * pause/resume reaching HMPay.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class SeaHorseSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "SeaHorseSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithoutAnExitBox() {
		assertLaunched(false);
	}

	@Test
	public void loginIsValidatedByTheAccountServer() {
		launch();
		login("alice");
		assertEquals("[token-alice|alice|0|myself]", logins.toString());
	}

	@Test
	public void cancelledLoginFailsWithoutCustomInfo() {
		launch();
		login("cancel");
		// A cancel returns null as custom info.
		assertEquals("[0|0|1|null]", logins.toString());
	}

	@Test
	public void unpaidOrderIsReportedAsFailed() {
		launch();
		pay();
		// The failure is reported asynchronously, so the test waits for the pay entry before
		// checking the log line and the entry.
		Host.settle(() -> !pays.isEmpty());
		assertTrue(printed().contains("---海马---pay---fail"));
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		launch();
		out.outOnPause(act);
		out.outOnResume(act);
		assertTrue(printed().contains("HMPay.onPause"));
		assertTrue(printed().contains("HMPay.onResume"));
	}
}
