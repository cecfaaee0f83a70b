/*
 * Drives MyRemoteService with intents whose extras carry a flag and its fields, on the LenovoSDK
 * channel, and checks what the game's loginback and payback receive. The report helper starts the
 * service and waits until a login or a pay answer is recorded. The gamelogin and qq_confirmation
 * flags also go through the account server, and the paid-order test goes through a real pay and
 * the SDK's pay listener.
 */
package fly.fish.aidl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.lenovo.lsf.gamesdk.LenovoGameApi;

import org.junit.Test;

import stubs.Host;

public class MyRemoteServiceTest extends ChannelCase {

	@Override
	protected String channel() {
		return "LenovoSDK";
	}

	/**
	 * Extras come as alternating key and value, so their count must be even: the loop steps by two
	 * and reads extras[n + 1].
	 */
	private void report(String... extras) {
		Intent i = new Intent(act, MyRemoteService.class);
		for (int n = 0; n < extras.length; n += 2) {
			i.putExtra(extras[n], extras[n + 1]);
		}
		act.startService(i);
		// Returns as soon as either list holds an entry, so a caller that expects a second answer
		// must wait again.
		Host.settle(() -> !logins.isEmpty() || !pays.isEmpty());
	}

	@Test
	public void loginIsAnsweredAsReported() {
		report("flag", "login", "sessionid", "0", "accountid", "0", "status", "2", "custominfo", "c");
		assertEquals("[0|0|2|c]", logins.toString());
	}

	@Test
	public void gameloginTakesTheAccountIdFromTheServer() {
		// The server URL carries gameparam=othersdkloginvalid; the validated answer gives
		// accountid bob, which is also kept in OutFace.accountId, along with sessionId s1.
		report("flag", "gamelogin", "sessionid", "s1", "username", "bob", "callBackData", "c", "server",
				SERVER + "gameparam=othersdkloginvalid");
		assertEquals("[s1|bob|0|c]", logins.toString());
		assertEquals("bob", OutFace.accountId);
		assertEquals("s1", OutFace.sessionId);
	}

	@Test
	public void refusedValidationIsAFailedLogin() {
		OutFace.accountId = "";
		// With no username the validation is refused: status 1, an empty accountid, and
		// OutFace.accountId keeps its earlier value.
		report("flag", "gamelogin", "sessionid", "0", "callBackData", "c", "server", SERVER + "gameparam=othersdkloginvalid");
		assertEquals("[0||1|c]", logins.toString());
		assertEquals("", OutFace.accountId);
	}

	@Test
	public void unreachableServerIsAFailedLogin() {
		// The server on port 9 cannot be reached, so the login answers status 1 with accountid 0.
		report("flag", "gamelogin", "sessionid", "s1", "callBackData", "c", "server", "http://127.0.0.1:9/account?x=1");
		assertEquals("[s1|0|1|c]", logins.toString());
	}

	@Test
	public void payIsAnsweredAsReported() {
		report("flag", "pay", "msg", "m", "status", "1", "sum", "6", "chargetype", "pay", "customorderid", "o",
				"custominfo", "c");
		assertEquals("[m|1|6|pay|o|c]", pays.toString());
	}

	@Test
	public void paidOrderReachesSecConfirmation() {
		launch();
		pay();
		pays.clear();
		// Result code 1001 is taken as paid, and the confirmation that follows answers status 0.
		LenovoGameApi.lastPayListener.onPayResult(1001, "paid", null);
		Host.settle(() -> !pays.isEmpty());
		assertEquals("[gold|0|6|pay|order-1|cb]", pays.toString());
	}

	@Test
	public void qqConfirmationFollowsTheNotifyUrl() {
		report("flag", "qq_confirmation", "qq_url", NOTIFY, "qq_orderid", "o", "desc", "gold", "account", "6",
				"merchantsOrder", "o", "callBackData", "c");
		// This URL cannot be reached, so its confirmation answers status 1; the wait below is
		// needed because report returns once the list holds the first answer.
		report("flag", "qq_confirmation", "qq_url", "http://127.0.0.1:9/pay", "desc", "gold", "account", "6",
				"merchantsOrder", "o", "callBackData", "c");
		Host.settle(() -> pays.size() == 2);
		assertEquals("[gold|0|6|pay|o|c, gold|1|6|pay|o|c]", pays.toString());
	}
}
