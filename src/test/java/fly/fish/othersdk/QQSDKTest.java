/*
 * Checks the QQSDK channel, where login goes through a dialog of the channel's own with two
 * buttons. loginWith drives that dialog after choosing the stub's answer. Payment first reports
 * failure, and a later call of the kept pay listener confirms the order at the notify URL. The
 * lifecycle hooks all reach WGPlatform.
 */
package fly.fish.othersdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import fly.fish.aidl.ChannelCase;
import stubs.Host;

public class QQSDKTest extends ChannelCase {

	@Override
	protected String channel() {
		return "QQSDK";
	}

	/** Logs in as who through the login dialog's button: 0 WeChat, 1 QQ, -1 closes the dialog. */
	private void loginWith(String who, int button) {
		// The stub.login property chooses the stubbed SDK's answer: a user name or "cancel".
		System.setProperty("stub.login", who);
		out.login(act, "myself", "key");
		Host.settle();
		// The dialog must hold exactly two buttons, found by walking its view tree.
		Dialog dialog = ShadowDialog.getLatestDialog();
		List<Button> buttons = new ArrayList<>();
		collect(dialog.getWindow().getDecorView(), buttons);
		assertEquals(2, buttons.size());
		if (button < 0) {
			dialog.dismiss();
		} else {
			buttons.get(button).performClick();
		}
		// Waits until the chosen outcome has produced a login entry.
		Host.settle(() -> !logins.isEmpty());
	}

	/**
	 * Depth-first walk that adds each Button below v in layout order, which fixes the index used
	 * by loginWith.
	 */
	private static void collect(View v, List<Button> into) {
		if (v instanceof Button) {
			into.add((Button) v);
		} else if (v instanceof ViewGroup) {
			for (int n = 0; n < ((ViewGroup) v).getChildCount(); n++) {
				collect(((ViewGroup) v).getChildAt(n), into);
			}
		}
	}

	@Test
	public void launchInitAnswersTheGameWithoutAnExitBox() {
		assertLaunched(false);
	}

	@Test
	public void qqLoginIsValidatedByTheAccountServer() {
		launch();
		loginWith("alice", 1);
		assertTrue(printed().contains("WGPlatform.WGLogin ePlatform_QQ"));
		// The extend field is URL-encoded, %7C being the | between paytoken, pf, pfkey and a
		// trailing 0.
		assertTrue(printed().contains("extend=paytoken-alice%7Cpf-alice%7Cpfkey-alice%7C0"));
		assertEquals("[token-alice|alice|0|myself]", logins.toString());
	}

	@Test
	public void cancelledWeChatLoginFails() {
		launch();
		loginWith("cancel", 0);
		assertTrue(printed().contains("WGPlatform.WGLogin ePlatform_Weixin"));
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void dialogClosedWithoutChoiceAfterAnEarlierChoiceFails() {
		launch();
		loginWith("alice", 1);
		// Dropping the first success leaves only the dismissed dialog's outcome to check.
		logins.clear();
		loginWith("alice", -1);
		assertEquals("[0|0|1|myself]", logins.toString());
	}

	@Test
	public void unpaidOrderIsReportedAndPaidOneConfirmedAtTheNotifyUrl() throws Exception {
		launch();
		pay();
		assertEquals("[gold|1|6|pay|order-1|cb]", pays.toString());
		// The test URL setter must not run in this setup.
		assertFalse(printed().contains("UnipayPlugTools.setUrlForTest"));
		pays.clear();
		UnipayResponse paid = new UnipayResponse();
		// Calls the listener the stub kept from the pay call with a default response, which the
		// channel takes as paid.
		UnipayPlugAPI.lastPayListener.UnipayCallBack(paid);
		Host.settle(() -> !pays.isEmpty());
		// A price of 6 goes out as qq_amt 60.
		assertTrue(printed().contains("/paynotify?qq_orderid=order-1&qq_amt=60&qq_zoneid=1"));
		assertEquals("[gold|0|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void priceWithCentsFailsInsteadOfGoingOutAsOneUnit() {
		launch();
		out.pay(act, "order-1", NOTIFY, "6.50", "gold", "cb", "key");
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|1|6.50|pay|order-1|cb]", pays.toString());
		// setEnv is never printed, so an order priced 6.50 fails before the payment plugin is set
		// up.
		assertFalse(printed().contains("UnipayPlugAPI.setEnv"));
	}

	@Test
	public void lifecycleHooksReachThePlatform() {
		launch();
		int from = printed().length();
		out.outActivityResult(act, 1, 2, null);
		out.outDestroy(act);
		out.outNewIntent(act, new Intent("again"));
		out.outOnPause(act);
		out.outRestart(act);
		out.outOnResume(act);
		out.outOnStop(act);
		String seen = printed().substring(from);
		// The expected lines are exactly what WGPlatform prints, "onDestory" included.
		for (String line : new String[] { "onActivityResult 1 2", "onDestory", "handleCallback Intent { act=again",
				"onPause", "onRestart", "onResume", "onStop" }) {
			assertTrue(line, seen.contains("WGPlatform." + line));
		}
	}
}
