/* Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. */
package com.android.huawei.pay.plugin;

/** Only a field type in HUAWEISDK. */
public interface IHuaweiPay {
}
