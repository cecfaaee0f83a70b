package fly.fish.aidl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import stubs.AccountServer;
import stubs.Host;

/**
 * Runs a channel's jobs through OutFace and MyRemoteService as the game joins them: a plain
 * activity, the account server stand-in up, and the game's callbacks recorded.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelCase {

	/** The manifest's account server; -Daccount.port moves it, so that test runs can go side by side. */
	public static final String SERVER = "http://127.0.0.1:" + System.getProperty("account.port", "18980") + "/account?";
	public static final String NOTIFY = SERVER.replace("account?", "paynotify");

	protected Activity act;
	protected OutFace out;
	protected Integer initCode;
	protected Boolean hasExit;
	/** "sessionid|accountid|status|custominfo" of each loginback. */
	protected final List<String> logins = new ArrayList<>();
	/** "msg|status|sum|chargetype|customorderid|custominfo" of each payback. */
	protected final List<String> pays = new ArrayList<>();
	protected final List<String> inits = new ArrayList<>();
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream stdout;

	/** The othersdk name of the channel under test. */
	protected abstract String channel();

	@Before
	public void open() {
		AccountServer.start(SERVER);
		System.clearProperty("stub.login");
		System.clearProperty("stub.exit");
		stdout = Host.tee(printed);
		Host.channel(channel());
		Host.setting("accountserver", SERVER);
		act = Robolectric.buildActivity(Activity.class).setup().get();
		out = OutFace.getInstance(act);
		out.callBack(new OutFace.FlyFishSDK() {
			public void initback(String status) {
				inits.add(status);
			}

			public void loginback(String sessionid, String accountid, String status, String customstring) {
				logins.add(sessionid + "|" + accountid + "|" + status + "|" + customstring);
			}

			public void payback(String msg, String status, String sum, String chargetype, String customorderid,
					String customstring) {
				pays.add(msg + "|" + status + "|" + sum + "|" + chargetype + "|" + customorderid + "|" + customstring);
			}

			public void queryback(String status, String sum, String chargetype, String customstring) {
			}
		}, "key");
	}

	@After
	public void close() {
		System.setOut(stdout);
		System.clearProperty("stub.login");
		System.clearProperty("stub.exit");
	}

	/** Launch init, then the game's init once the channel answered 0. */
	protected void launch() {
		out.outInitLaunch(act, false, (code, exit) -> {
			initCode = code;
			hasExit = exit;
			if (code == 0) {
				out.init("12", "34", "key", "game");
			}
		});
		Host.settle(() -> !inits.isEmpty());
	}

	/** Launches and checks that the channel answered 0, with its exit box, and the game's init followed. */
	protected void assertLaunched(boolean exitBox) {
		launch();
		assertEquals(Integer.valueOf(0), initCode);
		assertEquals(exitBox, hasExit);
		assertEquals("[0]", inits.toString());
	}

	protected void login(String who) {
		System.setProperty("stub.login", who);
		out.login(act, "myself", "key");
		Host.settle(() -> !logins.isEmpty());
	}

	protected void pay() {
		out.pay(act, "order-1", NOTIFY, "6", "gold", "cb", "key");
		Host.settle();
	}

	/** Calls the given job with stub.exit=confirm and tells whether it ended the process. */
	protected boolean exits(Runnable job) {
		System.setProperty("stub.exit", "confirm");
		return Host.exits(() -> {
			job.run();
			Host.settle();
		});
	}

	/** What the game and the stand-ins printed during this test. */
	protected String printed() {
		return printed.toString();
	}
}
