/*
 * Checks the XmwSDK channel through launch, login, payment and exit. A validated token is handed
 * back to the SDK. The paid-order test calls the kept pay listener to show the amount given to the
 * SDK is truncated while the game's entry keeps the full price.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.xmwsdk.control.XmwMatrix;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class XmwSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "XmwSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
		assertTrue(printed().contains("XmwMatrix.initxmw"));
	}

	@Test
	public void validatedLoginHandsTheTokenBack() {
		launch();
		login("alice");
		assertEquals("[token-alice|token-alice|0|myself]", logins.toString());
		// Only a validated login passes the token back with xmw_settoken.
		assertTrue(printed().contains("XmwMatrix.xmw_settoken token-alice"));
	}

	@Test
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		Host.settle();
		// A cancel returns null custom info and hands no token back.
		assertEquals("[0|0|1|null]", logins.toString());
		assertFalse(printed().contains("xmw_settoken"));
	}

	@Test
	public void cancelledOrderIsReportedAsFailed() {
		launch();
		pay();
		Host.settle(() -> !pays.isEmpty());
		// The pay entry arrives asynchronously, so the test waits for it before checking the
		// failure log line.
		assertTrue(printed().contains("---XMWSDK 支付---失败或取消"));
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void paidOrderIsConfirmedWithTheAmountTruncatedForTheSdk() {
		launch();
		out.pay(act, "order-1", NOTIFY, "6.99", "gold", "cb", "key");
		Host.settle();
		pays.clear();
		// Pay entries from the pay call are dropped first, so only this success callback can add
		// the entry.
		XmwMatrix.lastPayListener.onFinished(XmwMatrix.CODE_SUCCESS, "ok");
		Host.settle(() -> !pays.isEmpty());
		// The line "----->>6" shows 6.99 given to the SDK as 6, while the pay entry keeps 6.99.
		assertTrue(printed().contains("----->>6\n"));
		assertEquals("[gold|0|6.99|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		assertTrue(printed().contains("XmwMatrix.exitXMW"));
		assertFalse(act.isFinishing());
		// exits reports false for the second quit, yet the activity is finishing afterwards.
		assertFalse(exits(() -> out.outQuit(act)));
		assertTrue(act.isFinishing());
	}
}
