/* Stand-in (empty) for an outside SDK type that a kept compile-error class declares a field of. */
package com.coolcloud.uac.android.api.gameassist;

public class GameAssistApi {
}
