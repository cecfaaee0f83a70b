/* Stand-in for the Tencent MSDK app settings (outside code): a plain holder. */
package com.tencent.msdk.api;

public class MsdkBaseInfo {
	public String qqAppId;
	public String qqAppKey;
	public String offerId;
	public String wxAppId;
	public String msdkKey;
}
