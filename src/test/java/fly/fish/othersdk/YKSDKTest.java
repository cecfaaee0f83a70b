package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;

public class YKSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "YKSDK";
	}

	@Test
	public void launchInitAnswersTheGameWithTheExitBox() {
		assertLaunched(true);
	}

	@Test
	public void loginIsValidatedAndOpensTheFloat() {
		launch();
		login("alice");
		assertEquals("[token-alice|alice|0|myself]", logins.toString());
		assertTrue(printed().contains("YKPlatform.startYKFloat"));
	}

	@Test
	public void cancelledLoginFails() {
		launch();
		login("cancel");
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void unpaidOrderReportsNothing() {
		launch();
		pay();
		assertTrue(printed().contains("支付失败，失败的原因是:cancel"));
		assertTrue(pays.isEmpty());
	}

	@Test
	public void exitKeepsPlayingUnlessConfirmed() {
		launch();
		out.outQuit(act);
		assertTrue(printed().contains("sdk退出框调用失败:continue"));
		assertFalse(act.isFinishing());
		assertTrue(exits(() -> out.outQuit(act)));
	}
}
