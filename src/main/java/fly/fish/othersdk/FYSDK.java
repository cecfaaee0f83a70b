/*
 * Starts an FYPay purchase with fixed item arguments and registers a callback that branches on the
 * response code.
 */
package fly.fish.othersdk;

import android.content.Context;
import android.content.Intent;

import com.example.pay.FYPay;
import com.example.pay.PayCallBack;

public class FYSDK{

	public static void paySDK(final Context context, Intent intent,
			String custominfo) {
        
		// The item name, price and unit text are literals here and do not come from the intent.
		FYPay.pay(context, "来钻", "100", "金币", new PayCallBack() {
			
           // 支付回调
			@Override
			public void callBack(String result, int responseCode, String permanentCode) {
				
                // responseCode状态码为  STATUS_SUCCEED 支付成功，STATUS_PAYING支付异常，其它为支付失败
                switch (responseCode) {
				case FYPay.STATUS_SUCCEED:
					break;
				case FYPay.STATUS_PAYING:
					break;
		        default:
					break;
				}
		        
			}
		});
		
	}
	
	
}
