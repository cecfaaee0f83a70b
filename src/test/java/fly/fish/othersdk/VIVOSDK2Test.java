/*
 * Checks the VIVOSDK2 channel. Launch starts the assist view, and login uses the SDK user name as
 * session. Payment opens a payment screen priced in cents without reporting to the game. Role
 * reports go out for scene 2 only, and exit removes the account listener and finishes the
 * activity.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.vivo.account.base.accounts.VivoAccountManager;

import fly.fish.aidl.ChannelCase;
import fly.fish.asdk.SkipActivity;
import stubs.Host;

public class VIVOSDK2Test extends ChannelCase {

	/**
	 * String.format fills in sceneValue so each test picks its scene.
	 */
	static final String ROLE = "{\"playerId\":\"7\",\"serverId\":\"1\",\"serverName\":\"S1\",\"playerName\":\"hero\",\"playerLevel\":\"3\",\"sceneValue\":\"%s\"}";

	@Override
	protected String channel() {
		return "VIVOSDK2";
	}

	@Test
	public void launchInitAnswersTheGameWithoutExitBox() {
		assertLaunched(false);
		assertTrue(printed().contains("VivoAccountManager.vivoAccountStartAssistView"));
	}

	@Test
	public void loginSendsTheSdkUserNameAsSession() {
		launch();
		login("alice");
		// The session is the user name, not a token, and login also prints the payment setup.
		assertEquals("[alice|alice|0|myself]", logins.toString());
		assertTrue(printed().contains("PaymentActionDetailsInit"));
	}

	@Test
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void payOpensThePaymentScreenInCentsAndReportsNothing() {
		launch();
		// Role data reaches the pay flow through SkipActivity.userInfo, with scene 1.
		SkipActivity.userInfo = String.format(ROLE, "1");
		pay();
		// 600 is the price 6 in cents.
		assertTrue(printed().contains("vivo PaymentActivity.onCreate order-1 600"));
		assertTrue(pays.isEmpty());
	}

	@Test
	public void roleReportReachesTheSdk() {
		launch();
		out.outInGame(String.format(ROLE, "2"));
		// Scene 2 is reported, with fields in the order role id, level, server id, role name,
		// server name.
		assertTrue(printed().contains("VivoAccountManager.vivoAccountreportRoleInfo 7 3 1 hero S1"));
	}

	@Test
	public void roleReportSkipsOtherScenes() {
		launch();
		// Scene 3 must not be reported.
		out.outInGame(String.format(ROLE, "3"));
		assertFalse(printed().contains("vivoAccountreportRoleInfo"));
	}

	@Test
	public void exitDropsTheAccountListenerAndEndsTheGame() {
		launch();
		out.outQuit(act);
		Host.settle();
		assertTrue(printed().contains("VivoAccountManager.vivoAccountonDestroy"));
		// After exit no listener is left on the account manager, and the game itself is finishing.
		assertTrue(VivoAccountManager.getInstance(act).getListeners().isEmpty());
		assertTrue(act.isFinishing());
	}
}
