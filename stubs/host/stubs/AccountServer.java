/* Stand-in for the game's account server (outside service), for host runs: answers the channel
 * login check (gameparam=othersdkloginvalid) on 127.0.0.1 at the port of the accountserver
 * setting (status 0 with the username, else the session id, as account; status 1 when neither is
 * given), and answers 200 "ok" to anything else (the game's pay-notify URL). */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AccountServer {

	private static AccountServer running;

	private final HttpServer server;
	private final int port;

	private AccountServer(HttpServer server, int port) {
		this.server = server;
		this.port = port;
	}

	/** Starts the server at the port of accountserverUrl, or returns the one already running there. */
	public static synchronized AccountServer start(String accountserverUrl) {
		int port = URI.create(accountserverUrl).getPort();
		if (port == -1) {
			port = 80;
		}
		if (running != null) {
			if (running.port == port) {
				return running;
			}
			running.stop();
		}
		try {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			server.createContext("/", new HttpHandler() {
				@Override
				public void handle(HttpExchange exchange) throws IOException {
					answer(exchange);
				}
			});
			server.setExecutor(null);
			server.start();
			running = new AccountServer(server, port);
			System.out.println("AccountServer listening on 127.0.0.1:" + port);
			return running;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void stop() {
		synchronized (AccountServer.class) {
			server.stop(0);
			if (running == this) {
				running = null;
			}
		}
		System.out.println("AccountServer stopped");
	}

	private static void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
		String body;
		if ("othersdkloginvalid".equals(query.get("gameparam"))) {
			String sessionid = query.get("sessionid");
			String username = query.get("username");
			String accountid = given(username) ? username : given(sessionid) ? sessionid : null;
			if (accountid == null) {
				body = "{\"status\":\"1\",\"accountid\":\"\"}";
			} else {
				body = "{\"status\":\"0\",\"accountid\":\"" + escape(accountid) + "\"}";
			}
		} else {
			body = "ok";
		}
		System.out.println("AccountServer " + exchange.getRequestURI() + " -> " + body);
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static boolean given(String value) {
		return value != null && !value.isEmpty() && !"0".equals(value);
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> values = new HashMap<String, String>();
		if (rawQuery == null) {
			return values;
		}
		for (String pair : rawQuery.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
			} catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
				values.put(name, value);
			}
		}
		return values;
	}

	private static String escape(String s) {
		StringBuilder b = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				b.append('\\').append(c);
			} else if (c < 0x20) {
				b.append(String.format("\\u%04x", (int) c));
			} else {
				b.append(c);
			}
		}
		return b.toString();
	}
}
