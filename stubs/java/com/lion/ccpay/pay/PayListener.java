/* Stand-in for the CC pay SDK's pay listener (outside code). */
package com.lion.ccpay.pay;

import com.lion.ccpay.pay.vo.PayResult;

public interface PayListener {
	void onComplete(PayResult result);
}
