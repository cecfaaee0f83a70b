/*
 * Checks the LiebaoSDK channel: version check at launch, login, payment and role reports built
 * from the same role JSON, the exit box, and every lifecycle hook. Here a cancelled login and an
 * unpaid order produce no callback to the game at all. Only the printed SDK calls show what
 * happened.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class LiebaoSDKTest extends ChannelCase {

	/**
	 * Role JSON whose values reappear in the printed calls: playerId 7 as roleId and uid, serverId
	 * 1, ingot 50 as moneyNum.
	 */
	private static final String ROLE = "{\"playerId\":\"7\",\"serverId\":\"1\",\"serverName\":\"S1\",\"playerName\":\"hero\","
			+ "\"playerLevel\":\"3\",\"ingot\":\"50\",\"sceneValue\":\"1\"}";

	@Override
	protected String channel() {
		return "LiebaoSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
		assertTrue(printed().contains("LBVersion.checkVersion"));
	}

	@Test
	public void loginIsValidatedByTheAccountServer() {
		launch();
		login("alice");
		assertEquals(1, logins.size());
		// The session has a numeric prefix and an @ before the token, so a pattern is matched
		// instead of an exact string.
		assertTrue(logins.get(0), logins.get(0).matches("\\d+@token-alice\\|alice\\|0\\|myself"));
	}

	@Test
	public void cancelledLoginIsSilent() {
		launch();
		login("cancel");
		// A cancel adds no login entry at all.
		assertTrue(logins.isEmpty());
	}

	@Test
	public void unpaidOrderIsSilent() {
		launch();
		// The role is reported first so the pay call can print roleId 7 and serverId 1 from it.
		out.outInGame(ROLE);
		pay();
		assertTrue(printed().contains("LBPay.pay roleId=7 serverId=1 price=6 attach=order-1 product=gold"));
		assertTrue(pays.isEmpty());
	}

	@Test
	public void roleReportReachesTheSdk() {
		launch();
		out.outInGame(ROLE);
		// dataType 4 is the value printed for a role report with sceneValue 1.
		assertTrue(printed().contains("LBData.submitUserData dataType=4 roleID=7 roleName=hero roleLevel=3 "
				+ "serverID=1 serverName=S1 moneyNum=50 uid=7"));
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		ShadowLooper.idleMainLooper();
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}

	@Test
	public void everyLifecycleHookReachesTheSdk() {
		launch();
		out.outOnCreate(act);
		out.outOnStart(act);
		out.outRestart(act);
		out.outOnResume(act);
		out.outOnPause(act);
		out.outOnStop(act);
		out.outDestroy(act);
		out.outNewIntent(act, new Intent("hook"));
		out.outActivityResult(act, 5, 6, null);
		// Settles queued work so every hook's output is present before the loop reads it.
		Host.settle();
		// onNewIntent prints the intent's text form, and onActivityResult prints the request and
		// result codes 5 and 6.
		for (String hook : new String[] { "onCreate", "onStart", "onRestart", "onResume", "onPause", "onStop",
				"onDestroy", "onNewIntent Intent { act=hook }", "onActivityResult 5 6" }) {
			assertTrue(hook, printed().contains("LBSDK." + hook));
		}
	}
}
