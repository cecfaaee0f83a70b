package fly.fish.asdk;

import android.app.Application;
import android.content.Context;

import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;

/**
 * The game's application: keeps the context that the channel adapters read their settings from,
 * and the Wandoujia API that WdjSDK takes at init.
 */
public class MyApplication extends Application {

	public static Context context;

	private WandouGamesApi wandouGamesApi;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
	}

	public WandouGamesApi getWandouGamesApi() {
		if (wandouGamesApi == null) {
			wandouGamesApi = new WandouGamesApi(this);
		}
		return wandouGamesApi;
	}
}
