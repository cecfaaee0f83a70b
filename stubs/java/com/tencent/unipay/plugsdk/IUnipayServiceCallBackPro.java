/* Stand-in for the Tencent Unipay pay callback (outside code); Stub is the class callers extend. */
package com.tencent.unipay.plugsdk;

import android.os.RemoteException;

public interface IUnipayServiceCallBackPro {
	void UnipayCallBack(UnipayResponse response) throws RemoteException;

	void UnipayNeedLogin() throws RemoteException;

	public static abstract class Stub implements IUnipayServiceCallBackPro {
	}
}
