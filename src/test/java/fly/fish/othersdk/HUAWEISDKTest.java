/*
 * Runs the HUAWEISDK channel through launch, login, pay, role saving and the lifecycle hooks. Pay
 * sends the price with two decimals, and it refuses 6.50 with a toast and no order. The role is
 * saved only for sceneValue 0, and the lifecycle hooks drive the floating window of a logged-in
 * player.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.util.GameBoxUtil;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class HUAWEISDKTest extends ChannelCase {

	/**
	 * A role with every field set; %s takes the sceneValue, so each test picks its scene.
	 */
	private static final String ROLE = "{\"playerId\":\"7\",\"serverId\":\"1\",\"serverName\":\"S1\",\"playerName\":\"hero\","
			+ "\"playerLevel\":\"3\",\"factionName\":\"f\",\"sceneValue\":\"%s\"}";

	@Override
	protected String channel() {
		return "HUAWEISDK";
	}

	@Test
	public void launchInitAnswersTheGameWithoutExitBox() {
		assertLaunched(false);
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
	public void unpaidOrderIsReportedAsFailed() {
		launch();
		pay();
		// Price 6 goes out as 6.00, and the order id gets @1234 appended.
		assertTrue(printed().contains("GameBoxUtil.startPay 6.00 gold order-1@1234"));
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void paidOrderIsConfirmedEvenWhenItsSignatureFails() {
		launch();
		pay();
		HashMap<String, String> result = new HashMap<>();
		// A returnCode of 0 gives a paid answer with sign set to bad; it is entry 1, after the
		// failure answered during pay.
		result.put("returnCode", "0");
		result.put("errMsg", "success");
		result.put("sign", "bad");
		GameBoxUtil.lastPayListener.onFinish(result);
		Host.settle(() -> pays.size() > 1);
		assertEquals("gold|0|6|pay|order-1|cb", pays.get(1));
	}

	@Test
	public void priceWithDecimalsIsRefusedWithAToast() {
		launch();
		// 6.50 is refused before startPay: only the toast appears, and the game gets no pay
		// answer.
		out.pay(act, "order-1", NOTIFY, "6.50", "gold", "cb", "key");
		Host.settle();
		assertEquals("价格必填且精确到小数点后两位", ShadowToast.getTextOfLatestToast());
		assertFalse(printed().contains("GameBoxUtil.startPay"));
		assertTrue(pays.isEmpty());
	}

	@Test
	public void roleIsSavedOnlyAtTheStartScene() {
		launch();
		// sceneValue 1 saves nothing; 0 saves the role, with playerName as gameRole.
		out.outInGame(String.format(ROLE, "1"));
		assertFalse(printed().contains("BuoyOpenSDK.saveRoleInfo"));
		out.outInGame(String.format(ROLE, "0"));
		assertTrue(printed().contains("BuoyOpenSDK.saveRoleInfo"));
		assertTrue(printed().contains("gameRole=hero"));
	}

	@Test
	public void lifecycleHooksDriveTheBuoyOfALoggedInPlayer() {
		launch();
		login("alice");
		// Notes the output length, so only the lines printed by the hooks are checked, not those
		// from launch and login.
		int from = printed().length();
		out.outOnPause(act);
		out.outOnResume(act);
		out.outDestroy(act);
		String hooks = printed().substring(from);
		assertTrue(hooks.contains("BuoyOpenSDK.hideSmallWindow"));
		assertTrue(hooks.contains("BuoyOpenSDK.showSmallWindow"));
		assertTrue(hooks.contains("OpenHwID.releaseResouce"));
		assertTrue(hooks.contains("BuoyOpenSDK.destroy"));
	}
}
