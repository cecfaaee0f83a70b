/*
 * Declares the entry points of a platform integration (init, login, pay, exit and destroy) along
 * with role, server and game id fields, but the constructor and every method throw java.lang.Error
 * at once. Since Error is not an Exception, callers that wrap these calls in catch (Exception e)
 * still see it propagate. No field is ever written, and no listener or activity passed in is used.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;

import fly.fish.aidl.CallBackListener;

public class PPTVSDK {

    /**
     * roleId, serverId and gid are declared but no running code writes or reads them.
     */
    private static String roleId;
    private static String serverId;
    private static String gid;

    /**
     * The constructor throws, so the class offers only its static methods, which throw in turn.
     */
    public PPTVSDK() {
        throw new Error("Unresolved compilation problems: \n\tThe import com.pptv cannot be resolved\n\tThe import com.pptv cannot be resolved\n\tThe import com.pptv cannot be resolved\n\tThe import com.pptv cannot be resolved\n\tThe import com.pptv cannot be resolved\n\tThe import com.pptv cannot be resolved\n\tThe import com.pptv cannot be resolved\n\tPptvVasAgent cannot be resolved\n\tPptvVasAgent cannot be resolved\n\tPptvVasAgent cannot be resolved\n\tLoginListener cannot be resolved to a type\n\tLoginResult cannot be resolved to a type\n\tPptvVasAgent cannot be resolved\n\tThe method onLoginCancel() of type new LoginListener(){} must override or implement a supertype method\n\tCfgUtil cannot be resolved\n\tCfgUtil cannot be resolved\n\tPptvVasAgent cannot be resolved\n\tPayListener cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n\tThe method onPayFinish() of type new PayListener(){} must override or implement a supertype method\n\tPayResult cannot be resolved to a type\n\tPptvVasAgent cannot be resolved\n\tExitDialogListener cannot be resolved to a type\n\tThe method onExit() of type new ExitDialogListener(){} must override or implement a supertype method\n\tThe method onContinue() of type new ExitDialogListener(){} must override or implement a supertype method\n\tPptvVasAgent cannot be resolved\n");
    }

    /**
     * callBackListener is never called, so a caller waiting for init to report back receives no
     * callback.
     */
    public static void initSDK(Activity act,boolean canpurchase,CallBackListener callBackListener) {
        throw new Error("Unresolved compilation problems: \n\tPptvVasAgent cannot be resolved\n\tPptvVasAgent cannot be resolved\n");
    }

    //登录
    public static void loginSDK(final Activity act, final Intent intent) {
        // The intent is not retargeted and no service is started, so no login result, success or
        // failure, is delivered.
        throw new Error("Unresolved compilation problems: \n\tPptvVasAgent cannot be resolved\n\tLoginListener cannot be resolved to a type\n\tLoginResult cannot be resolved to a type\n\tPptvVasAgent cannot be resolved\n\tThe method onLoginCancel() of type new LoginListener(){} must override or implement a supertype method\n");
    }

    public static void myDestory() {
        // Throws on entry, so any teardown sequence that calls it stops here unless the Error is
        // caught.
        throw new Error("Unresolved compilation problem: \n\tPptvVasAgent cannot be resolved\n");
    }


    public static void myExit(final Activity act) {
        // act is left untouched: no exit dialog is shown and the activity is not finished.
        throw new Error("Unresolved compilation problems: \n\tPptvVasAgent cannot be resolved\n\tExitDialogListener cannot be resolved to a type\n\tThe method onExit() of type new ExitDialogListener(){} must override or implement a supertype method\n\tThe method onContinue() of type new ExitDialogListener(){} must override or implement a supertype method\n");
    }

    private static String formatAccount(String account){
        // The private helper throws too, so no account string is converted.
        throw new Error("Unresolved compilation problem: \n");
    }

    //支付
    public static void paySDK(final Activity act, final Intent intent, String product_code) {
        // The Error is thrown before the intent or product_code is read, so no payment starts and
        // no pay result is sent.
        throw new Error("Unresolved compilation problems: \n\tCfgUtil cannot be resolved\n\tCfgUtil cannot be resolved\n\tPptvVasAgent cannot be resolved\n\tPayListener cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n\tPayResult cannot be resolved to a type\n\tThe method onPayFinish() of type new PayListener(){} must override or implement a supertype method\n\tPayResult cannot be resolved to a type\n");
    }

}
