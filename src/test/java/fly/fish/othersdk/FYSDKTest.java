/*
 * Checks the FYSDK channel: launch answers without an exit box, the login here fails because the
 * channel has no sign-in, and pay reaches FYPay without any answer to the game.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.pay.FYPay;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;

public class FYSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "FYSDK";
	}

	@Test
	public void launchIsAnsweredWithoutExitBox() {
		assertLaunched(false);
	}

	@Test
	public void loginHasNoSignInAndFails() {
		launch();
		login("alice");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	/** Every pay result branch is empty: the game never hears back. */
	@Test
	public void payReachesTheSdkButIsNeverAnswered() {
		launch();
		// Clearing the listener first shows that this pay registered a new one.
		FYPay.lastPayListener = null;
		pay();
		assertNotNull(FYPay.lastPayListener);
		assertTrue(pays.isEmpty());
	}
}
