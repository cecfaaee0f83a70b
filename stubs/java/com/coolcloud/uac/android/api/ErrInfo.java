/* Stand-in for the Coolpad account error info (outside code): no fields are read. */
package com.coolcloud.uac.android.api;

public class ErrInfo {
}
