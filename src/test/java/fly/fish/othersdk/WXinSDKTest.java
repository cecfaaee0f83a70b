/*
 * Checks the WXinSDK channel: launch without an exit box, a login that always comes back failed,
 * and a pay request whose refusal only shows a toast.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import fly.fish.aidl.ChannelCase;

public class WXinSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "WXinSDK";
	}

	@Test
	public void launchInitIsAnsweredWithoutExitBox() {
		assertLaunched(false);
	}

	@Test
	public void loginReportsFailureForLackOfSignIn() {
		launch();
		login("alice");
		// Even a login with a user name gives zeros and status 1.
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void refusedPayOnlyShowsAToast() {
		launch();
		pay();
		assertTrue(printed().contains("IWXAPI.sendReq 10001 order-1"));
		assertEquals("微信支付失败", ShadowToast.getTextOfLatestToast());
		// No pay entry is reported, so the game gets no answer.
		assertTrue(pays.isEmpty());
	}
}
