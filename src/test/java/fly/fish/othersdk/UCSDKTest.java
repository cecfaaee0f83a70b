/*
 * Checks the UCSDK channel through launch, login, payment, role report and the exit box. Payment
 * first reports failure, and calling the kept pay listener with code 0 and an OrderInfo then
 * confirms the order.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.info.OrderInfo;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class UCSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "UCSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
	}

	@Test
	public void loginIsValidatedByTheAccountServer() {
		launch();
		login("alice");
		// Both session and user come back as the token.
		assertEquals("[token-alice|token-alice|0|myself]", logins.toString());
	}

	@Test
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void unpaidOrderIsReportedAsFailedAndAMadeOneConfirmed() {
		launch();
		pay();
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		pays.clear();
		// The second entry, with status 0, comes only from this callback.
		UCGameSDK.lastPayListener.callback(0, new OrderInfo());
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|0|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void roleReportReachesTheSdk() {
		launch();
		out.outInGame("{\"playerId\":\"7\",\"serverId\":\"1\",\"serverName\":\"S1\",\"playerName\":\"hero\",\"playerLevel\":\"3\"}");
		// The role is submitted as loginGameRole extend data.
		assertTrue(printed().contains("UCGameSDK.submitExtendData loginGameRole"));
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		// After the first quit the activity stays open, and exits expects the second quit to end
		// the game.
		org.robolectric.shadows.ShadowLooper.idleMainLooper();
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}
}
