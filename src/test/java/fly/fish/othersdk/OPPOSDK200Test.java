/*
 * Checks the OPPOSDK200 channel through launch, login, payment, role reports, exit and
 * pause/resume. The pause and resume hooks reach the SDK only after a successful login. A role
 * report goes out only for the scene the test names.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import fly.fish.aidl.ChannelCase;

public class OPPOSDK200Test extends ChannelCase {

	/**
	 * Left without a closing brace so each test appends either a sceneValue entry or just the
	 * brace.
	 */
	private static final String ROLE = "{\"serverName\":\"S1\",\"playerName\":\"hero\",\"playerLevel\":\"3\"";

	@Override
	protected String channel() {
		return "OPPOSDK200";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
	}

	@Test
	public void loginIsValidatedWithTokenAndSsoid() {
		launch();
		login("alice");
		// The session is the token and the ssoid joined with &.
		assertEquals("[token-alice&alice|alice|0|myself]", logins.toString());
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
	}

	@Test
	public void roleReportReachesTheSdkOnlyForSceneZero() {
		launch();
		login("alice");
		// A role with sceneValue 1 must not be reported, while the same role without a sceneValue
		// must be.
		out.outInGame(ROLE + ",\"sceneValue\":\"1\"}");
		assertFalse(printed().contains("doReportUserGameInfoData"));
		out.outInGame(ROLE + "}");
		assertTrue(printed().contains("GameCenterSDK.doReportUserGameInfoData YOUR_GAME_ID S1 hero 3"));
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		ShadowLooper.idleMainLooper();
		assertTrue(printed().contains("GameCenterSDK.onExit"));
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}

	@Test
	public void pauseAndResumeReachTheSdkAfterLogin() {
		launch();
		login("alice");
		// Only output printed after this point counts, so login output cannot satisfy the checks.
		int from = printed().length();
		out.outOnPause(act);
		out.outOnResume(act);
		assertTrue(printed().substring(from).contains("GameCenterSDK.onPause"));
		assertTrue(printed().substring(from).contains("GameCenterSDK.onResume"));
	}

	@Test
	public void pauseAndResumeAreSilentAfterAFailedLogin() {
		launch();
		// After a failed login neither hook may print anything.
		login("cancel");
		out.outOnPause(act);
		out.outOnResume(act);
		assertFalse(printed().contains("GameCenterSDK.onPause"));
		assertFalse(printed().contains("GameCenterSDK.onResume"));
	}
}
