/* Stand-in for the Wandoujia game SDK's login outcome (outside code). */
package com.wandoujia.mariosdk.plugin.api.model.model;

public enum LoginFinishType {
	LOGIN, CANCEL
}
