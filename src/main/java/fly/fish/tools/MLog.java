package fly.fish.tools;

/**
 * The game layer's log: every line goes to standard output, as the code's own println calls do.
 */
public class MLog {

	public static void s(String msg) {
		System.out.println(msg);
	}

	public static void a(String msg) {
		System.out.println(msg);
	}

	public static void a(String tag, String msg) {
		System.out.println(tag + ": " + msg);
	}
}
