/* Stand-in for the Gfan user centre's login callback (outside code); serializable, as the game's one declares a serialVersionUID. */
package com.mappn.sdk.uc;

import java.io.Serializable;

public interface GfanUCCallback extends Serializable {
	void onSuccess(User user, int areaId);

	void onError(int code);
}
