/*
 * Checks OutFace's own init and quit on the CcSDK channel. Init answers the game only after the
 * call returns, and it stores its settings in the user_info preferences. Quit on a channel without
 * an exit box finishes the activity.
 */
package fly.fish.aidl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;

import fly.fish.asdk.MyApplication;
import stubs.Host;

public class OutFaceTest extends ChannelCase {

	@Override
	protected String channel() {
		return "CcSDK";
	}

	@Test
	public void initKeepsTheSettingsAndAnswersLater() {
		out.init("12", "34", "key", "game");
		// Nothing is answered during the init call itself; the answer comes only once the host
		// settles.
		assertTrue(inits.isEmpty());
		Host.settle(() -> !inits.isEmpty());
		assertEquals("[0]", inits.toString());
		SharedPreferences p = MyApplication.context.getSharedPreferences("user_info", 0);
		assertEquals("12", p.getString("cpid", ""));
		assertEquals(SERVER, p.getString("accountserver", ""));
		// aapt keeps the manifest's numeric values as numbers; they are read as text all the same.
		assertEquals("10001", p.getString("othersdkextdata1", ""));
	}

	@Test
	public void quitFinishesWhereTheChannelHasNoExit() {
		out.outQuit(act);
		assertTrue(act.isFinishing());
	}
}
