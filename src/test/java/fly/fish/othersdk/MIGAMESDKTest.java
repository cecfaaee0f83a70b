/*
 * Checks the MIGAMESDK channel through launch without an exit box, login, and a payment that
 * carries the reported role.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;

public class MIGAMESDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "MIGAMESDK";
	}

	@Test
	public void launchInitAnswersTheGameWithoutAnExitBox() {
		assertLaunched(false);
	}

	@Test
	public void loginIsValidatedByTheAccountServer() {
		launch();
		login("alice");
		assertEquals("[token-alice|alice|0|myself]", logins.toString());
	}

	@Test
	public void cancelledLoginReportsLoggedOut() {
		launch();
		login("cancel");
		// A cancel is reported with status 2 instead of the 1 seen for a plain failure.
		assertEquals("[0|0|2|myself]", logins.toString());
	}

	@Test
	public void payWithTheRoleReportsUnpaid() {
		launch();
		// Reports the role first so the order can print roleId 7. The printed cpUserInfo is the
		// order id, an @ and 1234, and miBi equals the price 6.
		out.outInGame("{\"playerId\":\"7\",\"serverName\":\"S1\",\"playerName\":\"hero\",\"playerLevel\":\"3\","
				+ "\"ingot\":\"9\",\"vipLevel\":\"1\",\"factionName\":\"f\"}");
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		assertTrue(printed().contains("cpOrderId=order-1 cpUserInfo=order-1@1234 miBi=6"));
		assertTrue(printed().contains("roleId=7"));
	}
}
