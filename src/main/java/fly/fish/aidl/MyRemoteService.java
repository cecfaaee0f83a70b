/*
 * Turns channel results into calls on the game's callback. onStartCommand dispatches on the "flag"
 * extra. Login and pay results are posted straight to the main looper. gamelogin and
 * qq_confirmation first make a blocking HTTP request through get on a new thread. Every branch
 * ends in loginback or payback, which log the result and post the call to OutFace.callback, so
 * OutFace.callBack must have run before any result arrives. A login the server accepts also posts
 * OutFace.afterLogin ahead of its loginback.
 */
package fly.fish.aidl;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import fly.fish.tools.MLog;

/**
 * Receives every result the channel adapters report (the Intent's "flag" names it), validates
 * logins against the account server and answers the game's FlyFishSDK on the main thread.
 */
public class MyRemoteService extends Service {

	/**
	 * One handler shared by all calls and threads; every callback this class makes runs on the
	 * main thread through it.
	 */
	private static final Handler main = new Handler(Looper.getMainLooper());

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent or one without extras gives an empty bundle; its flag is then "", no
		// branch matches and only the log line is written.
		final Bundle b = intent == null || intent.getExtras() == null ? new Bundle() : intent.getExtras();
		String flag = b.getString("flag", "");
		MLog.s("MyRemoteService flag: " + flag);
		if ("login".equals(flag)) {
			loginback(b.getString("sessionid"), b.getString("accountid"), b.getString("status"),
					b.getString("custominfo"));
		} else if ("gamelogin".equals(flag)) {
			// validate makes a network request, so it runs on its own thread, not the thread that
			// delivered the intent.
			new Thread(new Runnable() {
				public void run() {
					validate(b);
				}
			}).start();
		} else if ("pay".equals(flag)) {
			payback(b.getString("msg"), b.getString("status"), b.getString("sum"), b.getString("chargetype"),
					b.getString("customorderid"), b.getString("custominfo"));
		} else if ("sec_confirmation".equals(flag)) {
			// Always reported as a success ("0"), with the order extras mapped as a pay result
			// reads them: desc to msg, account to sum, merchantsOrder to customorderid,
			// callBackData to custominfo.
			payback(b.getString("desc"), "0", b.getString("account"), "pay", b.getString("merchantsOrder"),
					b.getString("callBackData"));
		} else if ("qq_confirmation".equals(flag)) {
			new Thread(new Runnable() {
				public void run() {
					StringBuilder query = new StringBuilder();
					for (String key : new String[] { "qq_orderid", "qq_amt", "qq_zoneid", "qq_openid", "qq_openkey" }) {
						// Builds key=value pairs joined by '&', each value URL-encoded, e.g.
						// qq_orderid=A1&qq_amt=6&qq_zoneid=&..., where an absent key gives an
						// empty value.
						query.append(query.length() == 0 ? "" : "&").append(key).append('=').append(encode(b.getString(key)));
					}
					String url = b.getString("qq_url", "");
					String status = "1";
					try {
						// Joins with '&' when qq_url already has a query, else with '?'; only HTTP
						// 200 counts as paid, and a network failure leaves status "1".
						status = get(url + (url.contains("?") ? "&" : "?") + query).code == 200 ? "0" : "1";
					} catch (IOException e) {
						MLog.s("qq_confirmation failed: " + e);
					}
					payback(b.getString("desc"), status, b.getString("account"), "pay", b.getString("merchantsOrder"),
							b.getString("callBackData"));
				}
			}).start();
		}
		// Once the process is killed, the service is not recreated to redeliver this intent.
		return START_NOT_STICKY;
	}

	/** Asks the account server whether the channel's session is good; its answer gives the account id. */
	private void validate(Bundle b) {
		String sessionid = b.getString("sessionid", "");
		// These defaults are what gets reported when the request or the JSON parsing fails, so any
		// error ends as a failed login with account id "0".
		String accountid = "0";
		String status = "1";
		StringBuilder url = new StringBuilder(b.getString("server", ""));
		url.append("&sessionid=").append(encode(sessionid)).append("&username=").append(encode(b.getString("username", "")));
		if (b.getString("extend") != null) {
			url.append("&extend=").append(encode(b.getString("extend")));
		}
		try {
			Answer answer = get(url.toString());
			// The body is parsed whatever the HTTP code, since get also returns error bodies; a
			// body that is not JSON falls into the catch.
			JSONObject json = new JSONObject(answer.body);
			status = json.optString("status", "1");
			accountid = json.optString("accountid", "0");
		} catch (Exception e) {
			MLog.s("gamelogin validation failed: " + e);
		}
		// afterLogin is posted before loginback posts to the same main handler, so the channel
		// step and the stored ids are in place when the game hears of the login.
		if ("0".equals(status)) {
			final String acc = accountid;
			main.post(new Runnable() {
				public void run() {
					OutFace.afterLogin(acc, sessionid);
				}
			});
		}
		loginback(sessionid, accountid, status, b.getString("callBackData"));
	}

	private static String encode(String value) {
		try {
			// null becomes an empty value; UTF-8 is always supported, so the catch is not reached
			// in practice.
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	private static class Answer {
		int code;
		String body;
	}

	private static Answer get(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		try {
			Answer answer = new Answer();
			answer.code = conn.getResponseCode();
			// Codes from 400 up read the error stream so the server's error body is still
			// returned; that stream may be null, which gives an empty body.
			InputStream in = answer.code < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			// Reads until read returns -1 at the end of the stream.
			for (int n; in != null && (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			answer.body = out.toString("UTF-8");
			return answer;
		} finally {
			// Runs whether the read succeeded or threw, so the connection is released on both
			// paths.
			conn.disconnect();
		}
	}

	/** Reports the order in the given pay extras (desc, account, merchantsOrder, callBackData) as failed. */
	public static void payFailed(Context context, Bundle order) {
		// Goes through startService rather than calling payback directly, so the failure takes the
		// same "pay" path as a channel's own result, with status "1".
		Bundle b = new Bundle();
		b.putString("flag", "pay");
		b.putString("msg", order.getString("desc"));
		b.putString("sum", order.getString("account"));
		b.putString("chargetype", "pay");
		b.putString("custominfo", order.getString("callBackData"));
		b.putString("customorderid", order.getString("merchantsOrder"));
		b.putString("status", "1");
		context.startService(new Intent(context, MyRemoteService.class).putExtras(b));
	}

	private static void loginback(final String sessionid, final String accountid, final String status,
			final String custominfo) {
		MLog.s("MyRemoteService loginback: sessionid=" + sessionid + " accountid=" + accountid + " status=" + status
				+ " custominfo=" + custominfo);
		// Posted even when already on the main thread, so the game hears the result only after the
		// current call has returned.
		main.post(new Runnable() {
			public void run() {
				try {
					OutFace.callback.loginback(sessionid, accountid, status, custominfo);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private static void payback(final String msg, final String status, final String sum, final String chargetype,
			final String customorderid, final String custominfo) {
		MLog.s("MyRemoteService payback: msg=" + msg + " status=" + status + " sum=" + sum + " chargetype="
				+ chargetype + " customorderid=" + customorderid + " custominfo=" + custominfo);
		main.post(new Runnable() {
			public void run() {
				try {
					OutFace.callback.payback(msg, status, sum, chargetype, customorderid, custominfo);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
