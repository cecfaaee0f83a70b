/*
 * Offers an initSDK entry point whose body ignores its arguments.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

public class HUAWEISDK163 {

	public static void initSDK(Activity activity, Intent intent) {
	}

}
