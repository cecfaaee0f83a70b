/*
 * Runs the AMSDK channel through launch, login, pay, and the resume and destroy hooks, and checks
 * both the game's callbacks and the SDK calls printed to standard output.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;

public class AMSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "AMSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithoutExitBox() {
		assertLaunched(false);
		assertTrue(printed().contains("GamePlatform.init"));
	}

	@Test
	public void loginSendsTheTokenPartsJoinedWithAt() {
		launch();
		login("alice");
		// The session id joins the login parts with @: user, 1, token, 0 and an empty last part;
		// the accountid is the user.
		assertEquals("[alice@1@token-alice@0@|alice|0|myself]", logins.toString());
	}

	@Test
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void unpaidOrderIsReported() {
		launch();
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		// Nothing pays the order, so the game gets status 1; the printed line shows the apiKey and
		// order number passed to GamePayer.
		assertTrue(printed().contains("GamePayer.pay apiKey=YOUR_API_KEY outOrderNo=order-1"));
	}

	@Test
	public void resumeAndDestroyReachTheLastPayer() {
		launch();
		pay();
		out.outOnResume(act);
		out.outDestroy(act);
		assertTrue(printed().contains("GamePayer.onResume"));
		assertTrue(printed().contains("GamePayer.onDestroy"));
	}

	@Test
	public void hooksBeforeAnyPayDoNothing() {
		launch();
		// With the kept payer cleared, the hooks find no payer, so nothing from GamePayer is
		// printed.
		AMSDK.mGamePayer = null;
		out.outOnResume(act);
		out.outDestroy(act);
		assertFalse(printed().contains("GamePayer."));
	}
}
