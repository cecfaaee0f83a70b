/*
 * Runs the GFANSDK channel through launch, login, pay and the lifecycle hooks, and reads the SDK
 * calls from the printed output. Pay sends the SDK an amount ten times the price, and a price with
 * decimals throws NumberFormatException instead.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;

public class GFANSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "GFANSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithoutExitBox() {
		assertLaunched(false);
		assertTrue(printed().contains("GfanPay.showSplash"));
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
	public void unpaidOrderIsReportedAfterTenfoldAmount() {
		launch();
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		// A price of 6 is printed as 60 in the order, while the game's answer keeps the sum 6.
		assertTrue(printed().contains("GfanPay.pay Order gold gold 60 order-1"));
	}

	@Test(expected = NumberFormatException.class)
	public void priceWithDecimalsIsRejectedBeforeAnyOrder() {
		launch();
		// 6.5 fails number parsing, so the exception leaves pay before the SDK gets an order.
		out.pay(act, "order-1", NOTIFY, "6.5", "gold", "cb", "key");
	}

	@Test
	public void pauseResumeAndDestroyReachTheSdk() {
		launch();
		out.outOnPause(act);
		out.outOnResume(act);
		out.outDestroy(act);
		assertTrue(printed().contains("GfanPayAgent.onPause"));
		assertTrue(printed().contains("GfanPayAgent.onResume"));
		assertTrue(printed().contains("GfanPay.onDestroy"));
	}
}
