/* Stand-in for the Sogou game-centre SDK's float menu (outside code): reports what is called. */
package com.sogou.gamecenter.sdk.views;

import com.sogou.gamecenter.sdk.listener.SwitchUserListener;

public class FloatMenu {

	public void setParamsXY(int x, int y) {
		System.out.println("FloatMenu.setParamsXY " + x + " " + y);
	}

	public void show() {
		System.out.println("FloatMenu.show");
	}

	public void hide() {
		System.out.println("FloatMenu.hide");
	}

	public void setSwitchUserListener(SwitchUserListener listener) {
		System.out.println("FloatMenu.setSwitchUserListener");
	}
}
