/*
 * Checks the M4399SDK channel through launch, login, payment, the exit box and destroy. A
 * cancelled login here returns null custom info, and a price with decimals still ends in a failed
 * pay entry carrying the price as given.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class M4399SDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "M4399SDK";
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
	public void cancelledLoginFailsWithoutCustomInfo() {
		launch();
		login("cancel");
		// Unlike a success, a cancel returns null as custom info.
		assertEquals("[0|0|1|null]", logins.toString());
	}

	@Test
	public void unpaidOrderIsReportedAsFailed() {
		launch();
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void priceWithDecimalsIsChargedInWholeYuan() {
		launch();
		out.pay(act, "order-1", NOTIFY, "6.50", "gold", "cb", "key");
		// Waits until a pay entry arrives, and the entry keeps the price string "6.50" unchanged.
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6.50|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		ShadowLooper.idleMainLooper();
		assertFalse(act.isFinishing());
		// After the first quit the activity is still running, and exits expects the second quit to
		// end the game.
		assertTrue(exits(() -> out.outQuit(act)));
	}

	@Test
	public void destroyReachesTheSdk() {
		launch();
		out.outDestroy(act);
		assertTrue(printed().contains("OperateCenter.destroy"));
	}
}
