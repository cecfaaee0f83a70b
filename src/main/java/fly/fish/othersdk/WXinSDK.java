/*
 * Starts a WeChat payment from order fields the caller supplies. It registers the app id, fills a
 * PayReq, checks the installed WeChat's supported API level against a fixed threshold, then sends
 * the request or shows a failure toast.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import fly.fish.tools.MLog;

public class WXinSDK {
	
	/**
	 * Overwritten with the app id on each PaySDK call and kept afterwards.
	 */
	public static String AppID="";
	public static void PaySDK(Context context,String AppId,String merchantId,String prepayId,String packageValue,String noncestr,String timStamp,String sign){
		Boolean isSuccess = false;
		AppID=AppId;
		// Registration uses a client created without an app id, while the request goes through a
		// second client created with AppId.
		IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
		isSuccess = msgApi.registerApp(AppId);
		IWXAPI api = WXAPIFactory.createWXAPI(context, AppId);
		
		PayReq req = new PayReq();
		req.appId = AppId;
		req.partnerId = merchantId;
		req.prepayId = prepayId;
		req.packageValue = packageValue;
		req.nonceStr = noncestr;
		req.timeStamp = timStamp;
		req.sign = sign;
		
		isSuccess = false;
		if (api.getWXAppSupportAPI() >= 570425345) {// 判断当前版本是否支持微信支付功能
			isSuccess = true;
		}
		MLog.a("weixin", "api.getWXAppSupportAPI()----------->"+api.getWXAppSupportAPI());
		MLog.a("weixin", "Build.PAY_SUPPORTED_SDK_INT----------->"+570425345);
		MLog.a("weixin", "isPaySupported--------------->"+isSuccess);

		if (isSuccess) {
			// True here means only that the request was handed to WeChat; false shows the failure
			// toast.
			isSuccess = api.sendReq(req);
			MLog.a("weixin", "issuccess---------------->"+isSuccess);
			if(!isSuccess){
				Toast.makeText(context, "微信支付失败", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(context, "您的微信版本不支持微信支付功能", Toast.LENGTH_LONG).show();
		}
	}
}
