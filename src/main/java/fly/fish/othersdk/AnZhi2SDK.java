/*
 * Every constructor and static method here throws java.lang.Error as soon as it runs, so no call
 * returns normally, reaches AnzhiUserCenter or assigns any static field. Error is not a subclass
 * of Exception, so a caller's catch (Exception e) does not stop it. Only catching Error or
 * Throwable does.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import com.anzhi.usercenter.sdk.inter.OfficialLoginCallback;

import java.net.URLConnection;

public class AnZhi2SDK {
	private static String TAG;
	static Activity myContext;
	static Intent myIntent;
	private static ProgressDialog dialog;
	static String username1;
	static String token1;
	static SharedPreferences sharedPreferences;
	static OfficialLoginCallback mOfficialCall;
	private static String key;
	private static String secret;

	private static String gameName;
	private static AnzhiUserCenter center;
	/**
	 * A Boolean object, so its default is null rather than false, and unboxing it in a condition
	 * would throw NullPointerException.
	 */
	public static Boolean isLogin;

	public AnZhi2SDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.anzhi.usercenter.sdk.inter.OfficialLoginCallback cannot be resolved\n\tOfficialLoginCallback cannot be resolved to a type\n\tOfficialLoginCallback cannot be resolved to a type\n\tThe method onOfficialLoginResult(String) of type new OfficialLoginCallback(){} must override or implement a supertype method\n\tThe method login(String, String, String, String) of type new OfficialLoginCallback(){} must override or implement a supertype method\n\tThe method issexistofficeaccount() of type new OfficialLoginCallback(){} must override or implement a supertype method\n\tThe method cplogin() of type new OfficialLoginCallback(){} must override or implement a supertype method\n\tThe method setOfficialLoginActivity(Class<AnZhiLogin>) is undefined for the type AnzhiUserCenter\n\tThe method createFloatView(Activity) is undefined for the type AnzhiUserCenter\n\tOfficialLoginCallback cannot be resolved to a type\n");
	}

	public static void setDialog(ProgressDialog dialog) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static ProgressDialog getDialog() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static URLConnection headMethod(String strUrl) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private static String Start(String URL, String PostStr) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void initSDK(Activity myContext) {
		throw new Error("Unresolved compilation problems: \n\tThe method setOfficialLoginActivity(Class<AnZhiLogin>) is undefined for the type AnzhiUserCenter\n\tThe method createFloatView(Activity) is undefined for the type AnzhiUserCenter\n");
	}

	public static void paySDK(Activity activity, Intent intent_,
			String merchantsOrder) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void userCenter(Activity activity) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void loginOut(Activity activity) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void loginSDK(Activity activity, Intent intent_) {
		throw new Error("Unresolved compilation problem: \n\tOfficialLoginCallback cannot be resolved to a type\n");
	}

}
