/*
 * Stand-in for the WeChat API factory (outside code): the API reports a WeChat version that
 * supports pay (570425345); sendReq answers false, so nothing is ever paid.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

	public static IWXAPI createWXAPI(Context context, final String appId) {
		return new IWXAPI() {
			public boolean registerApp(String id) {
				System.out.println("IWXAPI.registerApp " + id);
				return true;
			}

			public int getWXAppSupportAPI() {
				return 570425345;
			}

			public boolean sendReq(PayReq req) {
				System.out.println("IWXAPI.sendReq " + appId + " " + req.prepayId);
				return false;
			}
		};
	}
}
