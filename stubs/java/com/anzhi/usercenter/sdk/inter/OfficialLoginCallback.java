/* Stand-in (empty) for an outside SDK listener type that a kept compile-error class declares a field of. */
package com.anzhi.usercenter.sdk.inter;

public interface OfficialLoginCallback {
}
