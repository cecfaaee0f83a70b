/*
 * Stand-in for the Tencent Unipay pay API (outside code): LaunchPay always answers unpaid
 * (resultCode -1). A test may answer the kept callback itself.
 */
package com.tencent.unipay.plugsdk;

import android.content.Context;
import android.os.RemoteException;

import com.tencent.unipay.request.UnipayGameRequest;

public class UnipayPlugAPI {

	public static IUnipayServiceCallBackPro lastPayListener;

	public UnipayPlugAPI(Context context) {
	}

	public void setEnv(String env) {
		System.out.println("UnipayPlugAPI.setEnv " + env);
	}

	public void setLogEnable(boolean enable) {
		System.out.println("UnipayPlugAPI.setLogEnable " + enable);
	}

	public void LaunchPay(UnipayGameRequest request, IUnipayServiceCallBackPro callback) {
		lastPayListener = callback;
		UnipayResponse response = new UnipayResponse();
		response.resultCode = -1;
		response.resultMsg = "not paid";
		try {
			callback.UnipayCallBack(response);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
