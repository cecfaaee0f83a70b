/* Stand-in for the Huawei game SDK (outside code), written from the calls in HUAWEISDK. */
package com.huawei.hwid.openapi.out.microkernel;

/** Only a field type in HUAWEISDK. */
public interface IHwIDOpenSDK {
}
