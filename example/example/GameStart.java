/*
 * Runs the whole game flow once and prints what happens. It reads the manifest's metadata from
 * Robolectric's package info, starts AccountServer at the "accountserver" URL and can switch the
 * channel. It then launches the game, through YXSplashActivity for YLongSDK, and makes each call a
 * Unity script would make, in order: login, role report, pay, exit box, channel and version, asset
 * copy, quit. Host.settle follows each step, and the messages Unity received are listed at the
 * end.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.go.SLGSanGuo.UnityPlayerNativeActivity;
import com.unity3d.player.UnityPlayer;

import fly.fish.othersdk.YXSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AccountServer;
import stubs.Host;

/**
 * Starts the game under Robolectric and plays Unity's part: launches the activity of the chosen
 * channel (-Dchannel=NAME, default the manifest's othersdk), then calls the static methods that
 * the Unity scripts call. Every message Unity receives is printed as "Unity <- ...", every answer
 * of MyRemoteService as "MyRemoteService ...".
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

	@Test
	public void start() throws Exception {
		Bundle meta = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData;
		String server = meta.getString("accountserver");
		AccountServer.start(server);
		// An empty property keeps the manifest's channel; Host.channel is called only when a
		// channel is named.
		String channel = System.getProperty("channel", "");
		if (!channel.isEmpty()) {
			Host.channel(channel);
		}
		System.out.println("== channel " + meta.getString("othersdk"));
		// Only YLongSDK starts at its own splash activity; every other channel builds the game
		// activity directly.
		if ("YLongSDK".equals(meta.getString("othersdk"))) {
			Robolectric.buildActivity(YXSplashActivity.class).setup();
			// The splash opens the game after its 3-second delay.
			Host.settle(() -> UnityPlayerNativeActivity.activityInstance != null);
		} else {
			Robolectric.buildActivity(UnityPlayerNativeActivity.class).setup();
		}
		Host.settle();

		System.out.println("== SdkLogin");
		UnityPlayerNativeActivity.SdkLogin();
		Host.settle();
		System.out.println("== SdkSubmitUserInfo");
		// The role JSON carries the keys the adapters read from SkipActivity.userInfo, such as
		// serverName and playerId.
		UnityPlayerNativeActivity.SdkSubmitUserInfo("{\"playerId\":\"1001\",\"playerName\":\"hero\",\"playerLevel\":\"10\","
				+ "\"serverId\":\"1\",\"serverName\":\"S1\",\"sceneValue\":\"0\",\"ingot\":\"100\",\"vipLevel\":\"1\","
				+ "\"factionName\":\"\"}");
		Host.settle();
		System.out.println("== SdkPay");
		UnityPlayerNativeActivity.SdkPay("1001", "60 gold", "6", "order-1", server.replace("account?", "paynotify"));
		Host.settle();
		System.out.println("== CheckHasExitBox, getChannel, getAppVersion");
		UnityPlayerNativeActivity.CheckHasExitBox();
		System.out.println("getChannel: " + UnityPlayerNativeActivity.getChannel());
		System.out.println("getAppVersion: " + UnityPlayerNativeActivity.getAppVersion());
		System.out.println("== startCopyAssetBundles");
		UnityPlayerNativeActivity.startCopyAssetBundles();
		// The copy sends a report for each file before its finish message, so settling waits for
		// the finish message itself rather than for any message.
		Host.settle(() -> UnityPlayer.messages.contains("PlatformInterfaces.CopyAssetBundleFinish(succeed)"));
		System.out.println("== SdkRequestQuit");
		UnityPlayerNativeActivity.SdkRequestQuit();
		Host.settle();
		// The activity instance kept by the game; whether the quit worked is read from its
		// finishing state.
		Activity game = UnityPlayerNativeActivity.activityInstance;
		System.out.println("== game activity finishing: " + game.isFinishing());
		System.out.println("== Unity received:");
		for (String m : UnityPlayer.messages) {
			System.out.println("  " + m);
		}
	}
}
