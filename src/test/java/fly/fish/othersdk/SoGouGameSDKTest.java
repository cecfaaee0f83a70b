/*
 * Checks the SoGouGameSDK channel through launch, login, an unpaid order, the exit box and destroy
 * terminating the platform.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class SoGouGameSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "SoGouGameSDK";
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
		// The failure arrives asynchronously, so the test waits for the pay entry before checking
		// it.
		Host.settle(() -> !pays.isEmpty());
		assertTrue(printed().contains("---sogou---支付---失败"));
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		ShadowLooper.idleMainLooper();
		// The first quit is answered with keep playing and the activity stays open, and only the
		// second quit is expected to exit.
		assertTrue(printed().contains("SogouGamePlatform.exit keep playing"));
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}

	@Test
	public void destroyTerminatesThePlatform() {
		launch();
		out.outDestroy(act);
		assertTrue(printed().contains("SogouGamePlatform.onTerminate"));
	}
}
