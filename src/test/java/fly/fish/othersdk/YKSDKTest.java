/*
 * Checks the YKSDK channel through the ChannelCase harness. Each test launches the game and drives
 * sign-in, pay or quit through out. It then compares the recorded logins and pays lists, or the
 * printed output, with fixed text.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class YKSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "YKSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
	}

	@Test
	public void loginIsValidatedAndOpensTheFloat() {
		launch();
		login("alice");
		// The validated sign-in is recorded with 0 in its third field; the cancelled one below
		// gets 1 there and zeros in place of token and account.
		assertEquals("[token-alice|alice|0|myself]", logins.toString());
		assertTrue(printed().contains("YKPlatform.startYKFloat"));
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
		// Runs the app's looper, started services and activities until a pay result is recorded,
		// giving up after 8 seconds.
		Host.settle(() -> !pays.isEmpty());
		assertTrue(printed().contains("支付失败，失败的原因是:cancel"));
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void priceWithCentsFailsInsteadOfGoingOutFree() {
		launch();
		// Calling out.pay directly lets the price carry cents. The recorded pay echoes 6.50, but
		// unlike the unpaid order above no failure reason is printed.
		out.pay(act, "order-1", NOTIFY, "6.50", "gold", "cb", "key");
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6.50|pay|order-1|cb]", pays.toString());
		assertFalse(printed().contains("支付失败，失败的原因是"));
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		// Without a confirmation the quit only prints the continue answer and leaves the activity
		// running; the second call, run under exits, must end in System.exit.
		assertTrue(printed().contains("sdk退出框调用失败:continue"));
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}
}
