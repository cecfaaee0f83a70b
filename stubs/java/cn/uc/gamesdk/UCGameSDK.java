/*
 * Stand-in for the UC game SDK (outside code), written from the calls in UCSDK. Init answers 0;
 * sign-in answers 0 at once as the account in the system property stub.login (default player1),
 * or -600 (login closed) when it is "cancel"; billing always answers unpaid (-500); the exit
 * dialog answers -703 (keep playing) unless stub.exit is "confirm", then -702.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import org.json.JSONObject;

public class UCGameSDK {

	/** The last pay listener given to pay; only a test may answer it with success. */
	public static UCCallbackListener<OrderInfo> lastPayListener;

	private static final UCGameSDK sdk = new UCGameSDK();

	private String sid;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	private static void check(UCCallbackListener<?> listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException();
		}
	}

	public void setOrientation(UCOrientation orientation) {
		System.out.println("UCGameSDK.setOrientation " + orientation);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		System.out.println("UCGameSDK.setLogoutNotifyListener");
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		System.out.println("UCGameSDK.setLoginUISwitch " + type);
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info,
			UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		check(listener);
		System.out.println("UCGameSDK.initSDK " + info);
		listener.callback(0, "init success");
	}

	public void login(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		String name = System.getProperty("stub.login", "player1");
		if ("cancel".equals(name)) {
			sid = null;
			listener.callback(-600, "login closed");
		} else {
			sid = "token-" + name;
			listener.callback(0, "login success");
		}
	}

	public String getSid() {
		return sid;
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		lastPayListener = listener;
		System.out.println("UCGameSDK.pay " + info);
		listener.callback(-500, null);
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		if ("confirm".equals(System.getProperty("stub.exit"))) {
			listener.callback(-702, "exit");
		} else {
			listener.callback(-703, "continue");
		}
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		check(listener);
		System.out.println("UCGameSDK.createFloatButton");
	}

	public void showFloatButton(Activity activity, double x, double y, boolean visible)
			throws UCCallbackListenerNullException {
		System.out.println("UCGameSDK.showFloatButton " + x + " " + y + " " + visible);
	}

	public void destoryFloatButton(Activity activity) {
		System.out.println("UCGameSDK.destoryFloatButton");
	}

	public void submitExtendData(String type, JSONObject data) {
		System.out.println("UCGameSDK.submitExtendData " + type + " " + data);
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		check(listener);
		System.out.println("UCGameSDK.enterUserCenter");
	}
}
