/* Stand-in for the Coolpad float-button plug-in (outside code): calls print a line. */
package com.coolcloud.uac.android.gameassistplug;

public class GameAssistApi {

	public interface SwitchingAccount {
		void onSwitchingAccounts();
	}

	public void setIsShowAssist(boolean show) {
		System.out.println("GameAssistApi.setIsShowAssist " + show);
	}

	public void addOnSwitchingAccountListen(SwitchingAccount listener) {
		System.out.println("GameAssistApi.addOnSwitchingAccountListen");
	}

	public void onPause() {
		System.out.println("GameAssistApi.onPause");
	}

	public void onResume() {
		System.out.println("GameAssistApi.onResume");
	}
}
