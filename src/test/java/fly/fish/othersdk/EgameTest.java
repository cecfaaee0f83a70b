/*
 * Runs the Egame channel, which has an exit box, through launch, login, pay, quit, the pause and
 * resume hooks, and the activity result that logs in again. Login sends the auth code as both the
 * session id and the account id.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.egame.terminal.paysdk.EgamePay;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class EgameTest extends ChannelCase {

	@Override
	protected String channel() {
		return "Egame";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
		assertTrue(printed().contains("EgamePay.init"));
	}

	@Test
	public void loginSendsTheAuthCodeAsSession() {
		launch();
		login("alice");
		assertEquals("[token-alice|token-alice|0|myself]", logins.toString());
	}

	@Test
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void failedOrCancelledOrderIsReportedAsFailed() {
		launch();
		pay();
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		// The order is printed as amount, description and order id, and the unpaid order prints
		// the failure line and answers status 1.
		assertTrue(printed().contains("egamesdk 6,gold,order-1"));
		assertTrue(printed().contains("支付失败*-1"));
		pays.clear();
		// A cancel through EgamePay's last pay listener is also reported with status 1.
		EgamePay.lastPayListener.payCancel(null);
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void expiredAuthCodeLogsInAgain() {
		launch();
		login("alice");
		logins.clear();
		// Result code 0 does nothing, so no login is answered.
		out.outActivityResult(act, 1, 0, null);
		Host.settle();
		assertTrue(logins.isEmpty());
		// Result code -10001 on request 1 starts the login again, and it is answered like the
		// first one.
		out.outActivityResult(act, 1, -10001, null);
		Host.settle(() -> !logins.isEmpty());
		assertEquals("[token-alice|token-alice|0|myself]", logins.toString());
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		// The first quit, without confirm, keeps the activity going; exits then sets confirm and
		// expects the process to end.
		out.outQuit(act);
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		launch();
		out.outOnPause(act);
		out.outOnResume(act);
		for (String line : new String[] { "EgameAgent.onPause", "EgameUser.onPause", "EgameAgent.onResume",
				"EgameUser.onResum" }) {
			// The message names the line that was not printed.
			assertTrue(line, printed().contains(line));
		}
	}
}
