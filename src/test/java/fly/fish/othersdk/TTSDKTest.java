/*
 * Checks the TTSDK channel through launch, login, SDK-side logout, payment, role report, exit and
 * the float button. The pay tests call the listener the stub kept from the pay call. They show
 * that a result counts as paid only when an OrderInfo comes with it. A price with cents fails
 * before any listener is handed over.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.yiyou.gamesdk.container.TTGameSDK;
import com.yiyou.gamesdk.outer.model.OrderInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class TTSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "TTSDK";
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
	public void sdkLogoutIsReportedOnce() {
		launch();
		login("alice");
		logins.clear();
		TTGameSDK.defaultSDK().logout();
		TTGameSDK.defaultSDK().logout();
		Host.settle();
		// Two logouts from the SDK side yield one status-2 entry with empty custom info.
		assertEquals("[0|0|2|]", logins.toString());
	}

	@Test
	public void unpaidOrderIsReported() {
		launch();
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void priceWithCentsFailsInsteadOfGoingOutFree() {
		launch();
		// Clearing the stored listener lets the final check prove that no order reached the SDK.
		TTGameSDK.lastPayListener = null;
		out.pay(act, "order-1", NOTIFY, "6.50", "gold", "cb", "key");
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6.50|pay|order-1|cb]", pays.toString());
		assertNull(TTGameSDK.lastPayListener);
	}

	@Test
	public void paidOnlyWhenTheSdkGivesAnOrder() {
		launch();
		pay();
		pays.clear();
		// Code 0 with null order info still gives status 1, while a real OrderInfo gives status 0.
		TTGameSDK.lastPayListener.onResult(0, null);
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		pays.clear();
		TTGameSDK.lastPayListener.onResult(0, new OrderInfo());
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|0|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void roleReportReachesTheSdk() {
		launch();
		out.outInGame("{\"playerId\":\"7\",\"serverId\":\"1\",\"serverName\":\"S1\",\"playerName\":\"hero\",\"playerLevel\":\"3\"}");
		assertTrue(printed().contains("TTGameSDK.submitGameRoleInfo S1 7 hero 3"));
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
	public void pauseAndResumeMoveTheFloatButtonWhenLoggedIn() {
		launch();
		login("alice");
		// Only output after login is examined, so the float button calls must come from pause and
		// resume.
		int from = printed().length();
		out.outOnPause(act);
		out.outOnResume(act);
		assertTrue(printed().substring(from).contains("TTGameSDK.destroyFloatButton"));
		assertTrue(printed().substring(from).contains("TTGameSDK.createFloatButton"));
	}
}
