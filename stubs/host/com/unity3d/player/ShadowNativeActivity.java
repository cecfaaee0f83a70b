/* Robolectric shadow standing in for the Unity engine's native player: android.app.NativeActivity
 * loads the engine's native library in onCreate, which cannot work under Robolectric. This shadow
 * runs only Activity.onCreate, so the game activity's whole lifecycle runs on the host. */
package com.unity3d.player;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {
	@RealObject NativeActivity real;

	@Implementation
	protected void onCreate(Bundle b) {
		reflector(ActivityReflector.class, real).onCreate(b);
	}

	@ForType(Activity.class)
	interface ActivityReflector {
		@Direct void onCreate(Bundle b);
	}
}
