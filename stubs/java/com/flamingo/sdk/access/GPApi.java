/*
 * Stand-in for the GuoPan (flamingo) SDK (outside code): init answers 0. Sign-in answers 0 at once
 * as the account in the system property stub.login (default player1): getLoginUin() is the name,
 * getLoginToken() "token-<name>"; "cancel" answers LOGIN_CANCEL. Billing always answers unpaid
 * (PAY_CANCEL). The exit dialog answers CONTINUE unless stub.exit=confirm, then EXIT. A test may
 * answer the kept pay observer itself.
 */
package com.flamingo.sdk.access;

import android.content.Context;

public class GPApi {
	public static IGPPayObsv lastPayListener;

	private String account;

	public void setLogOpen(boolean open) {
		System.out.println("GPApi.setLogOpen " + open);
	}

	public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv observer) {
		observer.onInitFinish(new GPSDKInitResult(GPSDKInitResult.INIT_SUCCESS));
	}

	public void login(Context context, IGPUserObsv observer) {
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			account = null;
			observer.onFinish(new GPUserResult(GPUserResult.LOGIN_CANCEL));
		} else {
			account = name;
			observer.onFinish(new GPUserResult(GPUserResult.LOGIN_SUCCESS));
		}
	}

	public String getLoginUin() {
		return account;
	}

	public String getLoginToken() {
		return account == null ? null : "token-" + account;
	}

	public void buy(GPSDKGamePayment payment, IGPPayObsv observer) {
		lastPayListener = observer;
		observer.onPayFinish(new GPPayResult(GPPayResult.PAY_CANCEL));
	}

	public void exit(IGPExitObsv observer) {
		boolean confirm = "confirm".equals(System.getProperty("stub.exit"));
		observer.onExitFinish(new GPExitResult(confirm ? GPExitResult.EXIT : GPExitResult.CONTINUE));
	}
}
