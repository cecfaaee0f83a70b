/* Stand-in (empty) for an outside SDK listener type that a kept compile-error class declares a field of. */
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
}
