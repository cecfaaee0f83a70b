/*
 * Checks three rules of the game's native activity: the 3-second guard on repeated calls, how a
 * failed SDK init clears a waiting login and pay, and how the asset copy skips a missing file
 * while it copies the rest. The tests use launch() and game from GameCase, and they wait on
 * Host.settle. UnityPlayer.messages records each message sent to the engine, so each test asserts
 * on the text of that list.
 */
package com.go.SLGSanGuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.uc.gamesdk.UCGameSDK;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;

import stubs.Host;

public class GameRulesTest extends GameCase {

	@Test
	public void onlyCallsMoreThan3SecondsApartAreAccepted() {
		// The first call is accepted and sets lastClickTime to now, so the call right after it
		// falls inside the window and is refused.
		assertTrue(UnityPlayerNativeActivity.isValidHits());
		assertFalse(UnityPlayerNativeActivity.isValidHits());
		// 2900 ms back is inside the 3-second window, so the call is refused; the next assertion
		// shows that a refusal leaves lastClickTime unchanged.
		long rejected = System.currentTimeMillis() - 2900;
		UnityPlayerNativeActivity.lastClickTime = rejected;
		assertFalse(UnityPlayerNativeActivity.isValidHits());
		assertEquals(rejected, UnityPlayerNativeActivity.lastClickTime);
		// 3100 ms back is past the window, so the call is accepted and moves lastClickTime to
		// about now, which is checked with a loose 1-second margin.
		UnityPlayerNativeActivity.lastClickTime = System.currentTimeMillis() - 3100;
		assertTrue(UnityPlayerNativeActivity.isValidHits());
		assertTrue(System.currentTimeMillis() - UnityPlayerNativeActivity.lastClickTime < 1000);
	}

	@Test
	public void failedInitDropsThePayAndFailsTheLogin() throws Exception {
		launch();
		// Clearing the last pay listener lets the test see whether the failed init still starts a
		// pay; the two flags mark a login and a pay that wait on init.
		UCGameSDK.lastPayListener = null;
		UnityPlayerNativeActivity.initFromLogin = true;
		UnityPlayerNativeActivity.initFromPay = true;
		// Init status "1" fails: the engine gets one SdkLoginFail(1), both waiting flags are
		// cleared, and no pay listener is registered.
		game.callback.initback("1");
		Host.settle();
		assertEquals("[InitialUI.SdkLoginFail(1)]", UnityPlayer.messages.toString());
		assertFalse(UnityPlayerNativeActivity.initFromLogin || UnityPlayerNativeActivity.initFromPay);
		assertNull(UCGameSDK.lastPayListener);
		// A second failure, with nothing waiting, sends no further engine message; the toast
		// checked below is the latest one shown.
		game.callback.initback("2");
		assertEquals(1, UnityPlayer.messages.size());
		assertEquals("网络异常，请检查网络连接！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aMissingAssetIsSkippedWhileTheOthersCopy() throws Exception {
		launch();
		UnityPlayerNativeActivity.startCopyAssetBundles();
		// Waits for the full copy to report success, so both placeholder files exist before they
		// are deleted.
		Host.settle(() -> UnityPlayer.messages.contains("PlatformInterfaces.CopyAssetBundleFinish(succeed)"));
		File dir = game.getExternalFilesDir(null);
		File art = new File(dir, "ArtRes/placeholder.txt");
		File data = new File(dir, "DataClass/placeholder.txt");
		assertTrue(art.delete() && data.delete());
		UnityPlayer.messages.clear();
		// copyAssets is not public, so it is reached through reflection, with a list whose middle
		// entry is not among the assets.
		Method copy = CopyAssetBundleTask.class.getDeclaredMethod("copyAssets", String[].class);
		copy.setAccessible(true);
		copy.invoke(new CopyAssetBundleTask(),
				(Object) new String[] { "ArtRes/placeholder.txt", "ArtRes/missing.txt", "DataClass/placeholder.txt" });
		// Only the two real files are reported, in list order; the missing one is skipped without
		// stopping the copy.
		assertEquals("[PlatformInterfaces.ReportCopyAnAssetBundle(ArtRes/placeholder.txt), "
				+ "PlatformInterfaces.ReportCopyAnAssetBundle(DataClass/placeholder.txt)]", UnityPlayer.messages.toString());
		assertTrue(art.exists() && data.exists());
		assertFalse(new File(dir, "ArtRes/missing.txt").exists());
	}
}
