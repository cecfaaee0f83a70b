/*
 * Stand-in for the 4399 operate SDK (outside code): init succeeds; sign-in answers at once as the
 * account in the system property stub.login (default player1), "cancel" answers
 * onLoginFinished(false, ...); recharge always answers onRechargeFinished(false, ...), a test may
 * answer the kept lastPayListener itself; the quit dialog answers onQuitGame(false) ("keep
 * playing") unless stub.exit=confirm.
 */
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;

public class OperateCenter {

	public static final int RESULT_OK = 0;
	public static final int RESULT_CANCELLED = 1;
	public static final int RECHARGE_CANCELLED = 2;

	public static OnRechargeFinishedListener lastPayListener;

	private static OperateCenter instance;
	private OperateCenterConfig config;
	private User user;

	public interface OnInitGloabListener {
		void onInitFinished(boolean isInit, User user);

		void onSwitchUserAccountFinished(User user);

		void onUserAccountLogout(boolean isSuccess, int code);
	}

	public interface OnLoginFinishedListener {
		void onLoginFinished(boolean isSuccessed, int resultCode, User user);
	}

	public interface OnQuitGameListener {
		void onQuitGame(boolean isQuit);
	}

	public interface OnRechargeFinishedListener {
		void onRechargeFinished(boolean isSuccessed, int resultCode, String result);
	}

	public static synchronized OperateCenter getInstance() {
		if (instance == null) {
			instance = new OperateCenter();
		}
		return instance;
	}

	public static String getVersion() {
		return "stub";
	}

	public void setConfig(OperateCenterConfig config) {
		this.config = config;
	}

	public void init(Context context, OnInitGloabListener listener) {
		listener.onInitFinished(true, user);
	}

	public void login(Activity activity, OnLoginFinishedListener listener) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			listener.onLoginFinished(false, RESULT_CANCELLED, null);
		} else {
			user = new User(name, name, name, "token-" + name);
			listener.onLoginFinished(true, RESULT_OK, user);
		}
	}

	public void recharge(Activity activity, int money, String orderId, String desc,
			OnRechargeFinishedListener listener) {
		lastPayListener = listener;
		listener.onRechargeFinished(false, RECHARGE_CANCELLED, "unpaid");
	}

	public void shouldQuitGame(Activity activity, OnQuitGameListener listener) {
		listener.onQuitGame("confirm".equals(System.getProperty("stub.exit")));
	}

	public void destroy() {
		System.out.println("OperateCenter.destroy");
	}
}
