/*
 * Runs the AnzhiSDK35 channel, which has an exit box, through launch, login, pay, role reports and
 * quit. Pay and the role reports come after a login. Quit finishes the activity and kills the
 * process only once stub.exit is set to confirm.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import fly.fish.aidl.ChannelCase;

public class AnzhiSDK35Test extends ChannelCase {

	/**
	 * The role JSON is left open, so each test can close it or add a sceneValue before the closing
	 * brace.
	 */
	private static final String ROLE = "{\"playerId\":\"7\",\"serverId\":\"1\",\"playerLevel\":\"3\"";

	@Override
	protected String channel() {
		return "AnzhiSDK35";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
	}

	@Test
	public void loginIsValidatedByTheAccountServer() {
		launch();
		login("alice");
		assertEquals("[token-alice|alice|0|myself]", logins.toString());
	}

	@Test
	public void backKeyOnLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	/** The SDK's callback starts from the login's intent, so pay is answered only after a login. */
	@Test
	public void unpaidOrderIsReported() {
		launch();
		login("alice");
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void payDropsTheFractionOfThePrice() {
		launch();
		login("alice");
		out.pay(act, "order-1", NOTIFY, "6.99", "gold", "cb", "key");
		// The price 6.99 goes to the SDK as 6.0, and the order id gets @1234 appended.
		assertTrue(printed().contains("AnzhiUserCenter.pay 6.0 gold order-1@1234"));
	}

	@Test
	public void roleReportReachesTheSdk() {
		launch();
		login("alice");
		out.outInGame(ROLE + "}");
		// With no sceneValue the report is sent; ROLE has no playerName, the printed nickName is a
		// fixed text, memo is empty, and uid is the logged-in alice.
		assertTrue(printed().contains("gameArea=1 gameLevel=3 memo= nickName=未知 uid=alice userRole=7"));
	}

	@Test
	public void roleReportSkipsOtherScenes() {
		launch();
		login("alice");
		// A sceneValue of 1 keeps the report from calling submitGameInfo at all.
		out.outInGame(ROLE + ",\"sceneValue\":\"1\"}");
		assertFalse(printed().contains("AnzhiUserCenter.submitGameInfo"));
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		// Clears the record of killed processes, so the kill asserted later can only come from
		// this quit.
		ShadowProcess.clearKilledProcesses();
		// Without the confirm property the exit box is declined, and play goes on.
		out.outQuit(act);
		assertFalse(act.isFinishing());
		System.setProperty("stub.exit", "confirm");
		out.outQuit(act);
		assertTrue(act.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
