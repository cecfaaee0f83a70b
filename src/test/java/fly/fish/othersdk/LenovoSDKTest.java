/*
 * Checks the LenovoSDK channel through launch, login, payment and the exit box. The payment tests
 * show that the billing point comes from the othersdkextdata3 setting. When that setting is blank,
 * the order fails with a toast and never reaches the SDK.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import fly.fish.aidl.ChannelCase;
import fly.fish.aidl.OutFace;
import stubs.Host;

public class LenovoSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "LenovoSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
	}

	@Test
	public void loginIsValidatedByTheAccountServer() {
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
	public void unpaidOrderIsReportedAsFailed() {
		launch();
		pay();
		// The order goes out with waresid 1 and the game's order id as exorderno.
		assertTrue(printed().contains("waresid=1, exorderno=order-1"));
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void missingBillingPointShowsAToastAndFails() {
		// Blanks the billing-point setting, then fetches the facade again so the changed setting
		// is in effect for this test.
		Host.setting("othersdkextdata3", "");
		out = OutFace.getInstance(act);
		launch();
		out.pay(act, "order-1", NOTIFY, "6", "gold", "cb", "key");
		// Settles pending work so the toast and the failed pay entry exist before they are
		// checked.
		Host.settle();
		assertEquals("无相应计费点", ShadowToast.getTextOfLatestToast());
		assertFalse(printed().contains("LenovoGameApi.doPay"));
		// The failure is still reported in the same form as an unpaid order.
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		// The first quit prints keep playing and leaves the activity running, and only the second
		// quit is expected to exit.
		assertTrue(printed().contains("LenovoGameApi.doQuit keep playing"));
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}
}
