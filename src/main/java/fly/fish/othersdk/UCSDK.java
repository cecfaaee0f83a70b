/*
 * Connects the host game to the UC game SDK and reports each result to MyRemoteService through
 * Intents. initSDK sets orientation, listeners and game parameters, then passes init codes to a
 * CallBackListener. loginSDK sends the UC session id on success, or a "login" bundle with status
 * "1" on failure. paySDK builds a PaymentInfo from the caller's extras plus the role fields that
 * submitData stores in static state, so submitData should run before payment. isLogin records a
 * successful login so that a later -600 code is ignored.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class UCSDK {

	/**
	 * Role fields written by submitData and read by paySDK; until submitData parses role JSON,
	 * payments carry their initial empty values.
	 */
	static String roleId = "";
	static String rolename = "";
	static String rolelevel = "";
	// UC 平台分配的 cpId / gameId
	static int cpid = 0;
	static int GameId = 0;

	/**
	 * Set true on login code 0 and false in the default failure branch; it is read only to decide
	 * whether code -600 is ignored.
	 */
	private static boolean isLogin = false;
	
	
	/**
	 * Setting up the logout listener, the login UI switch and initSDK can throw
	 * UCCallbackListenerNullException, which is only printed, so mcallback then never fires.
	 */
	public static void initSDK(final Activity activity,boolean isLandscape,final CallBackListener mcallback)
	{
		GameParamInfo gpi = new GameParamInfo();
		gpi.setCpId(cpid);
		gpi.setGameId(GameId);
		gpi.setFeatureSwitch(new FeatureSwitch(true,false));
		UCGameSDK.defaultSDK().setOrientation(isLandscape?UCOrientation.LANDSCAPE:UCOrientation.PORTRAIT);
		try 
		{
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>() { 
				@Override
				public void callback( int code,  String msg) { 
				} 
			});
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);

		
			UCGameSDK.defaultSDK().initSDK(activity,
					UCLogLevel.DEBUG, false, gpi, new UCCallbackListener<String>() {
						@Override
						public void callback(int code,  String msg) 
						{
							// Init code -100 is passed on as 1 and code 0 as 0; every other code
							// is dropped, so the caller gets no callback for it.
							switch (code) {
								case -100:
									mcallback.callback(1, true);
									break;
								case 0:
	
									mcallback.callback(0, true);
	
									break;
								default:
	
									break;
							}
	
						}
					});
		} 
		catch (UCCallbackListenerNullException e) 
		{
			e.printStackTrace();
		}
	}

	public static void loginSDK(final Activity context,final Intent intent)
	{
		try 
		{
			UCGameSDK.defaultSDK().login(context, new UCCallbackListener<String>() {
				
				@Override
				public void callback(int code,  String msg)
				{
					// The caller's intent is retargeted to MyRemoteService and reused for every
					// outcome; getExtras returns a copy, so each branch must call putExtras to
					// send its changes.
					intent.setClass(context, MyRemoteService.class);
					Bundle bundle = intent.getExtras();
					System.out.println("code---------------------------------->"+code);
					switch (code) 
					{
						
						case 0:
							isLogin = true;
							String sid = UCGameSDK.defaultSDK().getSid();
							String callbackdata = intent.getExtras().getString("callBackData");
							// The float button is created only after a successful login.
							showMy(context);
							// 请开发者独立判断是否已经处于登录状态，避免二次登录情况
							bundle.putString("flag", "gamelogin");
							bundle.putString("sessionid", sid);
							bundle.putString("callBackData", callbackdata);
							// The validation URL is the stored "accountserver" preference with
							// "gameparam=othersdkloginvalid" appended; for example "abc?" becomes
							// "abc?gameparam=othersdkloginvalid", and a missing preference leaves
							// only the suffix.
							bundle.putString("server", MyApplication.context.getSharedPreferences(
									"user_info", Context.MODE_PRIVATE).getString("accountserver", "")
									+ "gameparam=othersdkloginvalid");
							intent.putExtras(bundle);
							context.startService(intent);
							break;
							
						// Code -701 sends nothing and leaves isLogin unchanged.
						case -701:
							
							break;
						case -600:
							// 已登录时忽略该状态，否则按登录失败处理
							if (isLogin) {
								break;
							}
						default:
							
							// This branch is reached by any unhandled code, and by -600 when not
							// logged in; it reports login failure with zeroed ids.
							isLogin = false;
							bundle.putString("flag", "login");
							bundle.putString("sessionid", "0");
							bundle.putString("accountid", "0");
							bundle.putString("status", "1");
							bundle.putString("custominfo", intent.getExtras().getString("callBackData"));
							intent.putExtras(bundle);
							context.startService(intent);
							break;
					}
	
				}
			});

			
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}

	public static void paySDK(Activity context,Intent intent, String desc)
	{
		Bundle bundle=intent.getExtras();
		PaymentInfo pInfo = new PaymentInfo();
		// The "account" extra must parse as a float; a non-numeric value throws
		// NumberFormatException before pay is called.
		pInfo.setAmount(Float.valueOf(bundle.getString("account")));
		// cpid and gameid are joined with no separator: desc "d", cpid "12" and gameid "34" give
		// "d@1234".
		pInfo.setCustomInfo(desc+"@"+bundle.getString("cpid")+bundle.getString("gameid"));
		pInfo.setRoleId(roleId);
		pInfo.setRoleName(rolename);
		pInfo.setGrade(rolelevel);
		try 
		{
			UCGameSDK.defaultSDK().pay(context, pInfo,
					new UCCallbackListener<OrderInfo>() {
						@Override
						public void callback(int code, OrderInfo info) {
							// Code 0 (order made) is reported with flag "sec_confirmation", any
							// other result as failed (status "1").
							Bundle bundle=intent.getExtras();
							if (code != 0) {
								// On failure, payFailed receives the intent's extras, and the
								// intent is not retargeted or started here.
								MyRemoteService.payFailed(context, bundle);
								return;
							}
							intent.setClass(context, MyRemoteService.class);
							bundle.putString("flag", "sec_confirmation");
							intent.putExtras(bundle);
							context.startService(intent);
						}
					});
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
	public static void quit(final Activity context)
	{
		  // exitSDK is called on the UI thread, and only code -702 closes the game; any other code
		  // leaves it running.
		  context.runOnUiThread(new Runnable() 
		  {
			    public void run () { 
			    	UCGameSDK.defaultSDK().exitSDK(context, new UCCallbackListener<String>() {
						
						@Override
						public void callback(int code, String msg)
						{
							if ( -702 == code ){
								//用户确认退出SDK
								UCGameSDK.defaultSDK().destoryFloatButton(context);
								context.finish();
								System.exit(0);
							}
						}
					});
			      }
			});
		
	}

	/**
	 * Creation and display each catch their own exceptions, so showFloatButton is still attempted
	 * when createFloatButton fails; it is placed at 100, 50 and made visible.
	 */
	public static void showMy(final Activity context) {
		context.runOnUiThread(new Runnable() {
			public void run() {
				try {
					UCGameSDK.defaultSDK().createFloatButton(context,
							new UCCallbackListener<String>() {
								@Override
								public void callback(int code, String msg) {
									Log.d("SelectServerActivity`floatButton Callback",
											"statusCode == " + code + "  data == " + msg);
								}
							});
				} catch (UCCallbackListenerNullException e) {

					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {

					e.printStackTrace();
				}
				try {
					UCGameSDK.defaultSDK().showFloatButton(context, 100, 50, true);
				} catch (UCCallbackListenerNullException e) {

					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * 登录游戏后上报游戏数据
	 */
	public static void submitData(String roleInfo){
		System.out.println("-----------submitData-----------begin--------------");
		// If parsing fails, sceneValue stays null, so the submit branch still runs, with oRoleInfo
		// null when the failure comes before it is built; the submit call catches any exception.
		JSONObject oRoleInfo = null;
		
		String sceneValue = null;
		try {
			JSONObject jsonObject = new JSONObject(roleInfo);
			//玩家角色id
			roleId = jsonObject.getString("playerId");
			
			//玩家所在服务器id
			String serverId = jsonObject.getString("serverId");
			// A non-numeric serverId stops parsing here. roleId is already updated, while rolename
			// and rolelevel keep their previous values.
			int zoneId=Integer.parseInt(serverId);
			
			//玩家所在服务器名称
			String zoneName = jsonObject.getString("serverName");
			
			//玩家角色名称
			rolename = jsonObject.getString("playerName");
			
			//玩家当前等级
			String level = jsonObject.getString("playerLevel");
			rolelevel=level;
			
			 oRoleInfo = new JSONObject();
			//角色Id
			oRoleInfo.put("roleId", roleId);
			//角色名称
			oRoleInfo.put("roleName", rolename);
			//角色等级
			oRoleInfo.put("roleLevel", level);
			//区服Id
			oRoleInfo.put("zoneId", zoneId);
			//区服名称
			oRoleInfo.put("zoneName", zoneName);
			
			 // sceneValue is read last, so a missing key here is thrown only after oRoleInfo is
			 // complete, and the full data is still submitted.
			 sceneValue = jsonObject.getString("sceneValue");
			
			
		} catch (NumberFormatException e1) {
			
			e1.printStackTrace();
		} catch (JSONException e1) {
			
			e1.printStackTrace();
		}

		//场景id为0时或者为空时，执行更新角色信息接口
		if (sceneValue == null || "0".equals(sceneValue)) {
			try {

				UCGameSDK.defaultSDK().submitExtendData("loginGameRole", oRoleInfo);
			} catch (Exception e) {
				e.printStackTrace();
			}

			System.out.println("-----------submitData-----------end--------------");
		}
	}

	public static void userCenter(final Activity context ){
		
		// The user center callback ignores its result, and any exception from entering it is only
		// printed.
		try {
			/**
			 *	进入用户中心
			 */		
			
		UCGameSDK.defaultSDK().enterUserCenter(context, new UCCallbackListener<String>() {
			
			@Override
			public void callback(int arg0, String arg1) {
			}
		});
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}


}
