/*
 * Hosts the Unity player in a full-screen native activity and bridges it to the OutFace SDK for
 * init, login, pay, user info and quit. Unity calls static entry points such as SdkLogin and
 * SdkPay, which post Messages to uiHandler, and the handler calls the SDK. Login and pay do not
 * run at once: they set initFromLogin or initFromPay, store any pay arguments and re-run out.init,
 * and initback replays the pending request when init returns "0". Results reach Unity through
 * UnitySendMessage. Lifecycle, input and configuration events go to both the Unity player and the
 * SDK, and the static helpers depend on activityInstance being set in onCreate.
 */
package com.go.SLGSanGuo;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NativeActivity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.dataeye.DCAgent;
import com.unity3d.player.UnityPlayer;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.OutFace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UnityPlayerNativeActivity extends NativeActivity {

	/**
	 * Gates every "xxsg" debug log in this class; false silences them all.
	 */
	static boolean showLog = false;

	/**
	 * Assigned at the start of onCreate; the static helpers and CopyAssetBundleTask reach the
	 * activity only through it, so they must not run before onCreate.
	 */
	public static UnityPlayerNativeActivity activityInstance = null;
	protected UnityPlayer mUnityPlayer;
	
	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{

		// set Activity Instance;
		activityInstance = this;

		// Looks up outConfigurationChanged by reflection; if the lookup fails, the field stays
		// null and onConfigurationChanged skips the SDK call.
		try {
			System.out.println("start load reflection method : configurationChangedMethod");
			configurationChangedMethod = OutFace.class.getDeclaredMethod("outConfigurationChanged", Configuration.class);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			System.out.println("configurationChangedMethod Load failed");
		}
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Make sure we don't get a title bar. Must be before super.OnCreate()
		super.onCreate(savedInstanceState);
		// takeSurface(null) stops NativeActivity from managing the window surface itself, leaving
		// the drawing to the UnityPlayer view.
		getWindow().takeSurface(null);
		setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
		getWindow().setFormat(PixelFormat.RGBX_8888);

		mUnityPlayer = new UnityPlayer(this);

		// hide_status_bar defaults to true when the player settings lack it.
		if (mUnityPlayer.getSettings().getBoolean("hide_status_bar", true))
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
								 WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		// MyCrashHandler captures whatever default handler exists at this point and chains to it
		// after reporting.
		Thread.setDefaultUncaughtExceptionHandler(new MyCrashHandler());

		out = OutFace.getInstance(this);
		out.outInitLaunch(this, false, new CallBackListener() {
			public void callback(int code, boolean isHasExitBox) {
				// Records whether the SDK provides its own exit box; CheckHasExitBox later reports
				// this to Unity.
				hasExitBox = isHasExitBox;
				if (showLog) {
					Log.w("xxsg", "out.outInitLaunch::callback: " + code);
				}
				// Only launch code 0 triggers this first init; the result comes back to initback.
				if (code == 0) {
					out.init(cpid, gameid, gamekey, gamename);
				}
			}
		});

		out.outOnCreate(this);
		out.callBack(callback, gamekey);
		checkNetwork();
	}

	public static boolean isNetworkAvailable(Context context) {    
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();    
		// Only an active network in the CONNECTED state counts, and a null active network returns
		// false.
		return info != null && info.getState() == NetworkInfo.State.CONNECTED;
	}

	public void checkNetwork() {
		// With no connection, a dialog offers system Settings or ends the process through
		// System.exit(0); with a connection nothing is shown.
		if (isNetworkAvailable(this) == false) {
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setMessage("网络未连接,请设置网络");
			ab.setPositiveButton("设置",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(Settings.ACTION_SETTINGS);
						startActivityForResult(intent, 0);
					}
				});
			ab.setNegativeButton("退出",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
					}
				});
			ab.show();
		}
	}

	/**
	 * Pending-request flags: aSdkLogin and aSdkPay set them before re-running init, and initback
	 * clears them whether init succeeds or fails.
	 */
	static boolean initFromLogin = false;
	static boolean initFromPay = false;
	/**
	 * Pay arguments are held here between aSdkPay and the out.pay replay in initback.
	 */
	static String mGoodsName;
	static String mPrice;
	static String mOrderGo;
	static String mPayNotifyURL;
	private static boolean hasExitBox = false;

	private static OutFace out;

	private static String cpid = "YOUR_CP_ID";
	private static String gameid = "YOUR_GAME_ID";
	private static String gamekey = "YOUR_GAME_KEY";
	private static String gamename = "小小三国";

	/**
	 * Mirrors the last initback outcome; it is read only for logging.
	 */
	private static boolean isinit = false;

	public OutFace.FlyFishSDK callback = new OutFace.FlyFishSDK() {
		@Override
		public void initback(String status) throws RemoteException {
			if (showLog) {
				Log.w("xxsg", "initback: " + status);
			}
			// Each flag is cleared before its request is replayed, so a later initback does not
			// repeat the same login or pay.
			if ("0".equals(status)) {
				isinit = true;
				if (showLog) {
					Log.w("xxsg", "initback, initFromLogin: " + initFromLogin + ", initFromPay: " + initFromPay);
				}
				if (initFromLogin == true) {
					initFromLogin = false;
					out.login(activityInstance, "myself", gamekey);
				}
				if (initFromPay == true) {
					initFromPay = false;
					out.pay(activityInstance, mOrderGo, mPayNotifyURL, mPrice, mGoodsName, "", gamekey);
				}
			} else {
				// On failure a pending login is reported to Unity as SdkLoginFail with the status,
				// a pending pay is dropped, and status "2" also shows a network-error toast.
				isinit = false;
				if (initFromLogin == true) {
					initFromLogin = false;
					LoginFail(status);
				}
				if (initFromPay == true) {
					initFromPay = false;
				}
				if ("2".equals(status)) {
					Toast toast = Toast.makeText(activityInstance, "网络异常，请检查网络连接！", Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		@Override
		public void loginback(String sessionid, String accountid, String status, String customstring) throws RemoteException {
			if (showLog) {
				Log.w("xxsg", "loginback: " + status);
			}
			if ("0".equals(status)) {
				// Success passes "sessionid|accountid" to Unity; for example, session "abc" and
				// account "42" give "abc|42".
				String param = sessionid + "|" + accountid;
				LoginSuccess(param);
			} else {
				LoginFail(status);
				// Status "2" restarts the app only after SetIsEnterGame; new Handler() binds to
				// the calling thread's Looper, so this branch needs a looper thread.
				if ("2".equals(status) && isEnterGame == true) {
					new Handler().postDelayed(new Runnable(){  
						public void run() {
							restartGame();
						}  
					}, 100);
				}
			}
		}

		@Override
		public void payback(String msg, String status, String sum, String chargetype, String customorderid, String customstring) throws RemoteException {
			if (showLog) {
				Log.w("xxsg", "payback: " + status);
			}
		}

		@Override
		public void queryback(String status, String sum, String chargetype, String customstring) throws RemoteException {
			if (showLog) {
				Log.w("xxsg", "queryback: " + status);
			}
		}
	};

	/**
	 * What-codes posted by the static Sdk* methods and dispatched in UIHandler.handleMessage.
	 */
	public static final int Constant_Init = 0;
	public static final int Constant_Login = 1;
	public static final int Constant_Pay = 2;
	public static final int Constant_Submit_User_Info = 3;
	public static final int Constant_Quit_Game = 4;

	private static boolean isEnterGame = false;

	private static class UIHandler extends Handler {
		public UIHandler() { super(); }

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case Constant_Login: {
					if (showLog) {
						Log.w("xxsg", "handleMessage switch case Constant_Login:");
					}
					try {
						aSdkLogin();
					} catch (RemoteException e1) {
						e1.printStackTrace();
					}
				}
				break;
				case Constant_Pay: {
					// The array comes from SdkPay in the order uid, goods name, price, order id,
					// notify URL; a non-numeric uid throws NumberFormatException on the handler's
					// thread.
					String[] params = (String[]) msg.obj;
					int iUid = Integer.parseInt(params[0]);
					String goodsName = params[1];
					String price = params[2];
					String orderGO = params[3];
					String payNotifyURL = params[4];
					try {
						aSdkPay(iUid, goodsName, price, orderGO, payNotifyURL);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
				break;
				case Constant_Submit_User_Info: {
					String user_info = (String)msg.obj;
					aSdkSubmitUserInfo(user_info);
				}
				break;
				case Constant_Quit_Game: {
					out.outQuit(activityInstance);
				}
				break;
			}
		}
	};

	/**
	 * Created during static initialisation with the no-argument Handler constructor, so it binds
	 * to the Looper of the thread that first initialises this class.
	 */
	private static UIHandler uiHandler = new UIHandler();

	public static void aSdkLogin() throws RemoteException {
		if (showLog) {
			Log.w("xxsg", "aSdkLogin::isinit: " + isinit);
		}

		// Login is deferred: the flag makes initback call out.login once init reports "0".
		initFromLogin = true;
		out.init(cpid, gameid, gamekey, gamename);
	}

	public static void aSdkPay(int uid, String goodsName, String price, String orderGo, String payNotifyURL) throws RemoteException {
		// A request within 3 s of the last accepted one returns before any pay state changes.
		if (isValidHits() == false) {
			return;
		}

		initFromPay = true;

		mGoodsName = goodsName;
		mPrice = price;
		mOrderGo = orderGo;
		mPayNotifyURL = payNotifyURL;

		out.init(cpid, gameid, gamekey, gamename);
	}

	protected static long lastClickTime;

	// Ignores repeated requests within 3 seconds
	protected static boolean isValidHits() {
		// lastClickTime starts at 0, so the first call passes; a call 2,500 ms after an accepted
		// one fails without moving the window, while one at 3,001 ms passes and resets it.
		if (System.currentTimeMillis() - lastClickTime > 3000) {
			lastClickTime = System.currentTimeMillis();
			return true;
		} else {
			return false;
		}
	}

	public static void aSdkSubmitUserInfo(String user_info) {
		out.outInGame(user_info);
	}

	public static void SdkLogin() throws RemoteException {
		if (showLog) {
			Log.w("xxsg", "unity call SdkLogin()");
		}
		// Posting to uiHandler moves the SDK work onto the handler's Looper thread, whatever
		// thread the caller is on.
		Message msg = new Message();
		msg.what = Constant_Login;
		uiHandler.sendMessage(msg);
	}

	public static void SdkPay(String uid,
							  String goodsName,
							  String price,
							  String orderGo,
							  String payNotifyURL) throws RemoteException {
		Message msg = new Message();
		msg.what = Constant_Pay;
		// The order here must match the indexes read in the Constant_Pay case.
		String[] stringParams = {uid, goodsName, price, orderGo, payNotifyURL};
		msg.obj = stringParams;
		uiHandler.sendMessage(msg);
	}

	public static void SdkSubmitUserInfo(String user_info) {
		Message msg = new Message();
		msg.what = Constant_Submit_User_Info;
		msg.obj = user_info;
		uiHandler.sendMessage(msg);
	}

	public static void SdkRequestQuit() {
		Message msg = new Message();
		msg.what = Constant_Quit_Game;
		uiHandler.sendMessage(msg);
	}

	public static void LoginSuccess(String param) {
		UnityPlayer.UnitySendMessage("InitialUI", "SdkLoginSuccess", param);
	}

	public static void LoginFail(String errorCode) {
		UnityPlayer.UnitySendMessage("InitialUI", "SdkLoginFail", errorCode);
	}

	public static void CheckHasExitBox() {
		// Sends "1" or "0"; it stays "0" until outInitLaunch's callback has run.
		UnityPlayer.UnitySendMessage("UISystem", "CheckExitBoxCallback", hasExitBox ? "1" : "0");
	}

	public static void SetIsEnterGame() {
		// Enables the restart that loginback performs on login status "2".
		isEnterGame = true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		out.outOnStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		out.outOnStop(this);
	}

	private static boolean mIsSoundSystemInited = false;
	
	public static void SoundSystemInitFinish() {
		// Once set, onPause leaves the player running and asks Unity's scripts to pause sound and
		// handle the pause themselves.
		mIsSoundSystemInited = true;
	}
	
	private boolean mSplashRequestPause = false;
	
	@Override protected void onPause()
	{
		super.onPause();
		// The player is paused directly if the sound system is not ready yet or a splash asked for
		// it; otherwise only the pause messages are sent.
		if (!mIsSoundSystemInited || mSplashRequestPause) {
			mUnityPlayer.pause();
		}
		else {
			UnityPlayer.UnitySendMessage("SoundSystem", "OnSoundPause", "");
			UnityPlayer.UnitySendMessage("GameSystem", "OnCustomApplicationPause", "pause");
		}
		// Reset after each pause so that a forced player pause applies to one onPause only.
		mSplashRequestPause = false;
		out.outOnPause(this);
	}

	@Override protected void onResume()
	{
		super.onResume();
		// resume is called every time, even when the matching onPause only sent messages.
		mUnityPlayer.resume();
		if (mIsSoundSystemInited) {
			UnityPlayer.UnitySendMessage("SoundSystem", "OnSoundResume", "");
			UnityPlayer.UnitySendMessage("GameSystem", "OnCustomApplicationPause", "resume");
		}
		out.outOnResume(this);
	}
	
	@Override protected void onDestroy ()
	{
		// The Unity player shuts down before the superclass and the SDK tear down.
		mUnityPlayer.quit();
		super.onDestroy();
		out.outDestroy(this);
	}
	
	@Override protected void onRestart() {
		super.onRestart();
		out.outRestart(this);
	}
	
	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		out.outNewIntent(this, intent);
	}
	
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		out.outActivityResult(this, requestCode, resultCode, data);
	}
	
	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
		// Reflection errors are printed and swallowed, so the Unity player has already received
		// the change before the SDK hook can fail.
		if (configurationChangedMethod != null) {
			try {
				System.out.println("using reflection : configurationChangedMethod");
				configurationChangedMethod.invoke(out, newConfig);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		}
	}

	private static Method configurationChangedMethod =null;

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Only ACTION_MULTIPLE events are injected here; single key events pass through super to
		// onKeyDown and onKeyUp, which inject them.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}
	
	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	/*API12*/ public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}

	public static void startCopyAssetBundles() {
		// An AsyncTask instance runs at most once, so each call creates a new task.
		new CopyAssetBundleTask().execute();
	}

	public static void startSplashActivity() {
		activityInstance._startSplashActivity();
	}

	public void _startSplashActivity() {
		// A positive Extra_Splash metadata value opens SplashActivity with a cross-fade; 0 or an
		// absent key does nothing.
		if (getExtraSplash() > 0) {
			Intent splashIntent = new Intent(this, SplashActivity.class);
			startActivity(splashIntent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
	}

	public static void restartGame() {
		Intent mStartActivity = new Intent(activityInstance, activityInstance.getClass());
		int mPendingIntentId = 123456;
		// Schedules a relaunch of this activity 100 ms ahead through AlarmManager and then ends
		// the process; FLAG_CANCEL_CURRENT replaces any earlier pending relaunch with the same
		// request code.
		PendingIntent mPendingIntent = PendingIntent.getActivity(activityInstance, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager mgr = (AlarmManager) activityInstance.getSystemService(Context.ALARM_SERVICE);
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);  
		System.exit(0);
	}

	public static String getChannel() {
		String channel = "";
		PackageManager packageManager = activityInstance.getPackageManager();
		try {
			ApplicationInfo info = packageManager.getApplicationInfo(activityInstance.getPackageName(), PackageManager.GET_META_DATA);
			// Reads DC_CHANNEL from application metadata; a missing package leaves the result "".
			channel = info.metaData.getString("DC_CHANNEL");
		} catch (NameNotFoundException e1) {
			e1.printStackTrace();
		}
		return channel;
	}

	public static int getExtraSplash() {
		int extraSplash = 0;
		PackageManager packageManager = activityInstance.getPackageManager();
		try {
			ApplicationInfo info = packageManager.getApplicationInfo(activityInstance.getPackageName(), PackageManager.GET_META_DATA);
			extraSplash = info.metaData.getInt("Extra_Splash");
		} catch (NameNotFoundException e1) {
			e1.printStackTrace();
		}
		return extraSplash;
	}

	public static String getAppVersion()
	{
		String packageVersionName = "";
		
		try
		{
			// ---get the package manager---
			PackageManager pm = activityInstance.getPackageManager();
			PackageInfo packageInfo;
			
			// ---get the package info---
			packageInfo = pm.getPackageInfo(activityInstance.getPackageName(), 0);
			packageVersionName = packageInfo.versionName;
			
			// Falls back to "0.0.0" for a null or empty versionName, while any exception returns
			// "" instead.
			if(packageVersionName==null || packageVersionName.length()<=0)
			{
				packageVersionName = "0.0.0";
			}
		}
		catch (Exception e)
		{
		}
		
		return packageVersionName;
	}

	public static void StartDownload(final String url) {
		// Opens the URL with an ACTION_VIEW intent on the UI thread of UnityPlayer.currentActivity
		// rather than through activityInstance.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				UnityPlayer.currentActivity.startActivity(intent);
			}
		});
	}

	/**
	 * Appends the device model, OS release and build fingerprint to the exception's stack as three
	 * extra frames, and sends the printed trace through DCAgent.reportError when external storage
	 * is mounted. It then passes the exception to the previous default handler.
	 */
	class MyCrashHandler implements Thread.UncaughtExceptionHandler {

		private Thread.UncaughtExceptionHandler defaultUEH;
		private static final String TAG = "XXSG";

		public MyCrashHandler() {
			// Captured when onCreate constructs the handler, before
			// setDefaultUncaughtExceptionHandler replaces the default, so chaining reaches the
			// earlier handler.
			this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		}

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			Writer result = new StringWriter();
			PrintWriter printWriter = new PrintWriter(result);
			StackTraceElement[] oldTrace = ex.getStackTrace();
			StackTraceElement[] newTrace = new StackTraceElement[oldTrace.length + 3];
			System.arraycopy(oldTrace, 0, newTrace, 0, oldTrace.length);
			// Line number -1 marks these frames as having no source; a 10-frame trace becomes 13
			// frames, with model, version and fingerprint at indexes 10 to 12.
			newTrace[oldTrace.length + 0] = new StackTraceElement("Android", "MODEL", android.os.Build.MODEL, -1);
			newTrace[oldTrace.length + 1] = new StackTraceElement("Android", "VERSION", android.os.Build.VERSION.RELEASE, -1);
			newTrace[oldTrace.length + 2] = new StackTraceElement("Android", "FINGERPRINT", android.os.Build.FINGERPRINT, -1);
			ex.setStackTrace(newTrace);
			ex.printStackTrace(printWriter);
			String stacktrace = result.toString();
			printWriter.close();

			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String uniqueError = "unKnowError";
				DCAgent.reportError(uniqueError, stacktrace);
			}
			defaultUEH.uncaughtException(thread, ex);
		}
	}
}
