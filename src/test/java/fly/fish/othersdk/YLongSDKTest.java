package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import com.yx19196.utils.YLGameSDK;

import fly.fish.aidl.ChannelCase;
import fly.fish.asdk.SkipActivity;
import stubs.Host;

public class YLongSDKTest extends ChannelCase {

	/**
	 * With this role and the login alice, the role report prints alice, then 7 and hero from
	 * playerId and playerName, then 1.
	 */
	static final String ROLE = "{\"playerId\":\"7\",\"serverId\":\"1\",\"playerName\":\"hero\",\"sceneValue\":\"1\"}";

	@Override
	protected String channel() {
		return "YLongSDK";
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
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void cancelledPayIsReportedFailed() {
		launch();
		// Stores the role before paying.
		SkipActivity.userInfo = ROLE;
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void failedPayIsReportedFailed() {
		launch();
		SkipActivity.userInfo = ROLE;
		pay();
		// Drops the answer pay already recorded, so the check below sees only the one the test
		// fires on the kept pay listener.
		pays.clear();
		YLGameSDK.lastPayListener.onPaymentFinished("{\"err_code\":\"0\"}");
		Host.settle(() -> !pays.isEmpty());
		assertTrue(printed().contains("---youlong---pay---callback---fail"));
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void roleReportReachesTheSdk() {
		launch();
		login("alice");
		out.outInGame(ROLE);
		assertTrue(printed().contains("YLGameSDK.submitExtendData alice 7 hero 1 "));
	}

	@Test
	public void exitAndActivityResultReachTheSdk() {
		launch();
		out.outQuit(act);
		out.outActivityResult(act, 1, 0, null);
		assertEquals("continue", ShadowLog.getLogsForTag("退出结果").get(0).msg);
		assertFalse(act.isFinishing());
		// The codes 1 and 0 given to outActivityResult reach the SDK's pay callback handler
		// unchanged.
		assertTrue(printed().contains("PayCallBackhandler.PayResult 1 0"));
	}

	/** The adapter only logs the answer; the SDK's dialog ends the game. */
	@Test
	public void confirmedExitEndsTheGame() {
		launch();
		System.setProperty("stub.exit", "confirm");
		out.outQuit(act);
		assertEquals("confirm", ShadowLog.getLogsForTag("退出结果").get(0).msg);
		assertTrue(act.isFinishing());
	}
}
