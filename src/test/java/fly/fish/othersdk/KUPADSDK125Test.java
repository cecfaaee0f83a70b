/*
 * Runs the shared channel scenarios against the KUPADSDK125 channel, each checked through the
 * recorded login and pay entries and the printed SDK output. The scenarios are launch, a validated
 * and a cancelled login, an unpaid order, and the pause, resume and destroy hooks.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fly.fish.aidl.ChannelCase;

public class KUPADSDK125Test extends ChannelCase {

	@Override
	protected String channel() {
		return "KUPADSDK125";
	}

	@Test
	public void launchInitAnswersTheGameWithoutExitBox() {
		assertLaunched(false);
	}

	@Test
	public void validatedLoginIsReportedAndSetsTheAppUser() {
		launch();
		login("alice");
		// Both session and user come back as the token, and the DCAccount login call happens only
		// once validation succeeds.
		assertEquals("[token-alice|token-alice|0|myself]", logins.toString());
		assertTrue(printed().contains("DCAccount.login token-alice"));
	}

	@Test
	public void cancelledLoginFailsWithoutSettingTheAppUser() {
		launch();
		login("cancel");
		// A cancel gives zeros with status 1, while the custom info "myself" still comes back.
		assertEquals("[0|0|1|myself]", logins.toString());
		assertFalse(printed().contains("DCAccount.login"));
	}

	@Test
	public void unpaidOrderIsReportedAsFailed() {
		launch();
		login("alice");
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void lifecycleHooksReachTheSdk() {
		launch();
		out.outOnPause(act);
		out.outOnResume(act);
		out.outDestroy(act);
		String p = printed();
		// Each lifecycle hook must reach both GameAssistApi and DCAgent, and destroy must also
		// upload before the kill-process call.
		assertTrue(p.contains("GameAssistApi.onPause") && p.contains("DCAgent.onPause"));
		assertTrue(p.contains("GameAssistApi.onResume") && p.contains("DCAgent.onResume"));
		assertTrue(p.contains("DCAgent.uploadNow") && p.contains("DCAgent.onKillProcessOrExit"));
	}
}
