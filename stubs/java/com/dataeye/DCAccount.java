/* Stand-in for the DataEye analytics SDK's account report (outside code): prints what it is given. */
package com.dataeye;

public class DCAccount {

	public static void login(String accountId) {
		System.out.println("DCAccount.login " + accountId);
	}

	public static void logout() {
		System.out.println("DCAccount.logout");
	}
}
