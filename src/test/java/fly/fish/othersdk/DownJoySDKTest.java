/*
 * Runs the DownJoySDK channel, which has an exit box, through launch, login, pay, quit and the
 * lifecycle hooks. DownJoySDK keeps the time of the last accepted exit tap in a static field. The
 * quit tests reset that field through reflection, so that one tap cannot block the next.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;

public class DownJoySDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "DownJoySDK";
	}

	/** Forgets the last accepted exit tap, so the next one is not taken for a repeat. */
	private static void freshTap() throws Exception {
		// The field is not public and is static, so it is set with a null target; 0 puts the last
		// tap far in the past.
		java.lang.reflect.Field last = DownJoySDK.class.getDeclaredField("lastClickTime");
		last.setAccessible(true);
		last.setLong(null, 0L);
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
		assertTrue(printed().contains("Downjoy.setInitLocation 0"));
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
	public void unpaidOrderIsReportedWithTheRoleNames() {
		launch();
		// The server and player names from the role report are passed on to the payment dialog.
		out.outInGame("{\"serverName\":\"S1\",\"playerName\":\"hero\"}");
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		assertTrue(printed().contains("Downjoy.openPaymentDialog 6.0 gold order-1@1234 S1 hero"));
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() throws Exception {
		launch();
		freshTap();
		out.outQuit(act);
		assertFalse(act.isFinishing());
		// Resets again because the quit above counted as a tap; without this reset, the confirmed
		// quit would fall within 1500 ms and be ignored.
		freshTap();
		assertTrue(exits(() -> out.outQuit(act)));
	}

	@Test
	public void exitTapWithin1500msIsIgnored() throws Exception {
		launch();
		freshTap();
		// This first tap sets the time, so the confirmed quit right after it is ignored: no exit
		// and no finish.
		out.outQuit(act);
		assertFalse(exits(() -> out.outQuit(act)));
		assertFalse(act.isFinishing());
	}

	@Test
	public void pauseResumeAndDestroyReachTheSdk() {
		launch();
		out.outOnPause(act);
		out.outOnResume(act);
		out.outDestroy(act);
		assertTrue(printed().contains("Downjoy.pause"));
		assertTrue(printed().contains("Downjoy.resume"));
		assertTrue(printed().contains("Downjoy.destroy"));
	}
}
