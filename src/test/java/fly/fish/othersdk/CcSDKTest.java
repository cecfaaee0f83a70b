/*
 * Runs the CcSDK channel through launch, login, pay, and the pause and resume hooks. Pay answers
 * failure for the unpaid order. The tests then feed PayResult codes into CCPaySdk's last pay
 * listener: 0000 is reported as paid and 0002 as failed.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lion.ccpay.CCPaySdk;
import com.lion.ccpay.pay.vo.PayResult;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class CcSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "CcSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithoutExitBox() {
		assertLaunched(false);
		assertTrue(printed().contains("CCPaySdk.init"));
	}

	/** The adapter sends an empty session; the server takes the account from the username. */
	@Test
	public void loginSendsAnEmptySessionAndTheUserName() {
		launch();
		login("alice");
		assertEquals("[|alice|0|myself]", logins.toString());
		assertTrue(printed().contains("username=alice"));
	}

	/** The failure carries neither accountid nor custominfo. */
	@Test
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|null|1|null]", logins.toString());
	}

	@Test
	public void cancelledOrFailedOrderIsReportedAsFailed() {
		launch();
		pay();
		// pay() settles only once, so this waits for the first answer, a failure, since nothing
		// paid the order.
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		assertTrue(printed().contains("CCPaySdk.pay order-1 gold"));
		pays.clear();
		// Status code 0002 also ends with status 1.
		PayResult failed = new PayResult();
		failed.statusCode = "0002";
		CCPaySdk.lastPayListener.onComplete(failed);
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void paidCodeAloneReportsThePayment() {
		launch();
		pay();
		// Clears whatever pay has answered so far, so the assertion reads only the listener's
		// answer.
		pays.clear();
		PayResult paid = new PayResult();
		// Only the status code is set, and 0000 on its own is enough for status 0.
		paid.statusCode = "0000";
		CCPaySdk.lastPayListener.onComplete(paid);
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|0|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void pauseAndResumeReachTheStats() {
		launch();
		// Both hooks reach CCPaySdk.Stats, which is checked through the printed output.
		out.outOnPause(act);
		out.outOnResume(act);
		assertTrue(printed().contains("CCPaySdk.Stats.onPause"));
		assertTrue(printed().contains("CCPaySdk.Stats.onResume"));
	}
}
