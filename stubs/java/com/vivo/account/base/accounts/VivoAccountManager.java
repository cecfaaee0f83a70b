/*
 * Stand-in for the vivo account SDK (outside code): keeps the registered account listeners, which
 * LoginActivity answers when it is created; other calls print what was called.
 */
package com.vivo.account.base.accounts;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VivoAccountManager {
	private static VivoAccountManager instance;
	private final List<OnVivoAccountChangedListener> listeners = new ArrayList<OnVivoAccountChangedListener>();

	public static synchronized VivoAccountManager getInstance(Context context) {
		if (instance == null) {
			instance = new VivoAccountManager();
		}
		return instance;
	}

	public void registeListener(OnVivoAccountChangedListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unRegistListener(OnVivoAccountChangedListener listener) {
		listeners.remove(listener);
	}

	public List<OnVivoAccountChangedListener> getListeners() {
		return new ArrayList<OnVivoAccountChangedListener>(listeners);
	}

	public static void vivoAccountStartAssistView(Activity activity) {
		System.out.println("VivoAccountManager.vivoAccountStartAssistView");
	}

	public static void vivoAccountonDestroy(Activity activity) {
		System.out.println("VivoAccountManager.vivoAccountonDestroy");
	}

	public static void vivoAccountreportRoleInfo(String roleId, String roleLevel, String serverId,
			String roleName, Activity activity, String serverName) {
		System.out.println("VivoAccountManager.vivoAccountreportRoleInfo " + roleId + " " + roleLevel + " "
				+ serverId + " " + roleName + " " + serverName);
	}
}
