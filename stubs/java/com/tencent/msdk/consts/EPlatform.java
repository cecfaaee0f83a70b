/* Stand-in for the Tencent MSDK platform names (outside code). */
package com.tencent.msdk.consts;

public enum EPlatform {
	ePlatform_Weixin, ePlatform_QQ
}
