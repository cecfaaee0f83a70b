/*
 * Checks what the game activity does with the build's default channel, which reaches UCGameSDK.
 * Each test launches it through GameCase and reads what Unity was told from UnityPlayer.messages,
 * what the player got from its events list, and what the channel saw from printed output or fields
 * of the channel classes.
 */
package com.go.SLGSanGuo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;

import cn.uc.gamesdk.UCGameSDK;
import com.dataeye.DCAgent;
import com.unity3d.player.UnityPlayer;

import fly.fish.othersdk.YXSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.Host;

public class GameHostTest extends GameCase {

	@Test
	public void launchSetsThePlayerAndInitsTheSdk() throws Exception {
		launch();
		// The UnityPlayer is the whole content view, and init already ran during launch.
		assertTrue(shadowOf(game).getContentView() instanceof UnityPlayer);
		assertEquals(true, field("isinit").get(null));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void withoutNetworkADialogShowsAndItsExitButtonExits() {
		// With no active network the launch shows a dialog instead of going on.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		launch();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络未连接,请设置网络", shadowOf(d).getMessage().toString());
		// Host.exits judges whether clicking the negative button leads to an exit.
		assertTrue(Host.exits(() -> {
			d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			shadowOf(getMainLooper()).idle();
		}));
	}

	@Test
	public void loginEndsInLoginSuccess() throws Exception {
		// The login name alice comes back as the token "token-alice", and both halves of the
		// message carry it.
		System.setProperty("stub.login", "alice");
		launch();
		UnityPlayerNativeActivity.SdkLogin();
		Host.settle(() -> !UnityPlayer.messages.isEmpty());
		assertEquals("[InitialUI.SdkLoginSuccess(token-alice|token-alice)]", UnityPlayer.messages.toString());
	}

	@Test
	public void loginFailureEndsInLoginFail() throws Exception {
		// FYSDK has no login case in OutFace.login, so the default branch reports status "1",
		// which arrives as SdkLoginFail(1).
		Host.channel("FYSDK");
		launch();
		UnityPlayerNativeActivity.SdkLogin();
		Host.settle(() -> !UnityPlayer.messages.isEmpty());
		assertEquals("[InitialUI.SdkLoginFail(1)]", UnityPlayer.messages.toString());
	}

	@Test
	public void payReachesTheChannelAndASecondPayWithin3SecondsIsIgnored() throws Exception {
		launch();
		// Cleared so that only this pay can set it; open reset lastClickTime, so the first pay is
		// not taken as a repeat.
		UCGameSDK.lastPayListener = null;
		UnityPlayerNativeActivity.SdkPay("1001", "gold", "6", "order-1", SERVER);
		Host.settle();
		assertTrue(UCGameSDK.lastPayListener != null);
		UCGameSDK.lastPayListener = null;
		// Sent right after the first, well inside 3 seconds, so the listener stays null.
		UnityPlayerNativeActivity.SdkPay("1001", "gold", "6", "order-2", SERVER);
		Host.settle();
		assertNull(UCGameSDK.lastPayListener);
	}

	@Test
	public void roleReportReachesTheChannel() {
		launch();
		UnityPlayerNativeActivity.SdkSubmitUserInfo("{\"playerId\":\"7\",\"serverId\":\"1\",\"serverName\":\"S1\","
				+ "\"playerName\":\"hero\",\"playerLevel\":\"3\",\"sceneValue\":\"0\"}");
		Host.settle();
		// The role report ends in the channel's submitExtendData with the loginGameRole type.
		assertTrue(printed().contains("UCGameSDK.submitExtendData loginGameRole"));
	}

	@Test
	public void quitReachesTheChannelsExit() {
		launch();
		UnityPlayerNativeActivity.SdkRequestQuit();
		Host.settle();
		// Without stub.exit the channel's exit is not confirmed, so the game keeps running.
		assertFalse(game.isFinishing());
		System.setProperty("stub.exit", "confirm");
		assertTrue(Host.exits(() -> {
			UnityPlayerNativeActivity.SdkRequestQuit();
			Host.settle();
		}));
		assertTrue(game.isFinishing());
	}

	@Test
	public void exitBoxAnswersWhatLaunchInitSaid() {
		launch();
		UnityPlayerNativeActivity.CheckHasExitBox();
		// With the default channel, launch init told the game there is an exit box, so the answer
		// is 1.
		assertEquals("[UISystem.CheckExitBoxCallback(1)]", UnityPlayer.messages.toString());
	}

	@Test
	public void pauseAndResumeTellUnityOnceSoundIsReady() {
		launch();
		List<String> events = game.mUnityPlayer.events;
		events.clear();
		ctl.pause();
		// The player is paused, but Unity is told nothing until the sound system has finished
		// init.
		assertEquals("[pause]", events.toString());
		assertTrue(UnityPlayer.messages.isEmpty());
		UnityPlayerNativeActivity.SoundSystemInitFinish();
		// After SoundSystemInitFinish the resume and the next pause each send one sound message
		// and one application-pause message.
		ctl.resume().pause();
		assertEquals("[pause, resume]", events.toString());
		assertEquals("[SoundSystem.OnSoundResume(), GameSystem.OnCustomApplicationPause(resume), "
				+ "SoundSystem.OnSoundPause(), GameSystem.OnCustomApplicationPause(pause)]", UnityPlayer.messages.toString());
	}

	@Test
	public void inputFocusAndConfigurationReachThePlayer() {
		launch();
		List<String> events = game.mUnityPlayer.events;
		events.clear();
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		// A multiple-character key event with the text "ab" also reaches the player as an injected
		// KeyEvent.
		game.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0));
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		game.onWindowFocusChanged(false);
		game.onConfigurationChanged(new Configuration(game.getResources().getConfiguration()));
		assertEquals("[injectEvent KeyEvent, injectEvent KeyEvent, injectEvent MotionEvent, "
				+ "windowFocusChanged false, configurationChanged]", events.toString());
	}

	@Test
	public void copyAssetBundlesCopiesTheListedFiles() {
		launch();
		UnityPlayerNativeActivity.startCopyAssetBundles();
		Host.settle(() -> UnityPlayer.messages.contains("PlatformInterfaces.CopyAssetBundleFinish(succeed)"));
		// One report per listed file in list order, then the finish message.
		assertEquals("[PlatformInterfaces.ReportCopyAnAssetBundle(ArtRes/placeholder.txt), "
				+ "PlatformInterfaces.ReportCopyAnAssetBundle(DataClass/placeholder.txt), "
				+ "PlatformInterfaces.CopyAssetBundleFinish(succeed)]", UnityPlayer.messages.toString());
		assertTrue(new File(game.getExternalFilesDir(null), "DataClass/placeholder.txt").length() > 0);
	}

	@Test
	public void splashShowsAndFinishesAfterItsTime() {
		launch();
		UnityPlayerNativeActivity.startSplashActivity();
		Intent i = shadowOf(game).getNextStartedActivity();
		assertEquals(SplashActivity.class.getName(), i.getComponent().getClassName());
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, i).setup().get();
		assertFalse(splash.isFinishing());
		// Idling the main looper for SPLASH_TIME lets the delayed finish run.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIME));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void logoutAfterEnteringTheGameRestartsIt() throws Exception {
		launch();
		UnityPlayerNativeActivity.SetIsEnterGame();
		// Status "2" after SetIsEnterGame stands for a logout, which Unity hears as
		// SdkLoginFail(2).
		game.callback.loginback("0", "0", "2", "myself");
		assertEquals("[InitialUI.SdkLoginFail(2)]", UnityPlayer.messages.toString());
		// Within 100 ms the game exits, after setting an RTC alarm that restarts
		// UnityPlayerNativeActivity.
		assertTrue(Host.exits(() -> shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))));
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.type);
		assertEquals(UnityPlayerNativeActivity.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void settingsOfTheBuild() {
		launch();
		assertEquals("uc", UnityPlayerNativeActivity.getChannel());
		assertEquals(1, UnityPlayerNativeActivity.getExtraSplash());
		assertEquals("1.0.0", UnityPlayerNativeActivity.getAppVersion());
	}

	@Test
	public void startDownloadOpensTheUrl() {
		launch();
		UnityPlayerNativeActivity.StartDownload("http://127.0.0.1/game.apk");
		Intent i = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://127.0.0.1/game.apk", i.getDataString());
	}

	@Test
	public void crashIsReportedWithDeviceFramesThenHandedOn() {
		List<Throwable> handed = new ArrayList<>();
		// This handler is installed before launch so that the game's crash handler hands crashes
		// on to it.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> handed.add(e));
		launch();
		// With external storage mounted, the crash report carries the device frames this test
		// looks for.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DCAgent.lastError = null;
		RuntimeException boom = new RuntimeException("boom");
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), boom);
		// The report starts with the exception and lists the device model, version and fingerprint
		// as stack frames.
		assertTrue(DCAgent.lastError.startsWith("unKnowError: java.lang.RuntimeException: boom"));
		assertTrue(DCAgent.lastError.matches("(?s).*at Android\\.MODEL\\(.*at Android\\.VERSION\\(.*at Android\\.FINGERPRINT\\(.*"));
		assertEquals(List.of(boom), handed);
	}

	@Test
	public void yLongStartsAtItsSplashWhichOpensTheGameAfterItsDelay() {
		Host.channel("YLongSDK");
		YXSplashActivity splash = Robolectric.buildActivity(YXSplashActivity.class).setup().get();
		// One settle is not long enough for the splash's delay, so there is no game instance yet.
		Host.settle();
		assertNull(UnityPlayerNativeActivity.activityInstance);
		// Settling until the game exists gets past the delay, after which the splash is finishing.
		Host.settle(() -> UnityPlayerNativeActivity.activityInstance != null);
		assertTrue(UnityPlayerNativeActivity.activityInstance != null);
		assertTrue(splash.isFinishing());
	}
}
