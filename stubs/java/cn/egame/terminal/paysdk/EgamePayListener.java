/* Stand-in for the Egame pay listener (outside code). */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void payFailed(Map<String, String> paramMap, int errorCode);

	void paySuccess(Map<String, String> paramMap);

	void payCancel(Map<String, String> paramMap);
}
