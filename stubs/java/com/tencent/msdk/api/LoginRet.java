/*
 * Stand-in for the Tencent MSDK login result (outside code): flag 0 is success; the tokens are
 * kept by type (1 QQ access, 2 QQ pay, 3 WeChat access, 4 WeChat code).
 */
package com.tencent.msdk.api;

import java.util.HashMap;
import java.util.Map;

public class LoginRet {
	public int flag;
	public String desc = "";
	public String open_id = "";
	public String pf = "";
	public String pf_key = "";
	String accessToken;
	final Map<Integer, String> tokens = new HashMap<Integer, String>();

	public String getAccessToken() {
		return accessToken;
	}

	public String getTokenByType(int type) {
		return tokens.get(type);
	}
}
