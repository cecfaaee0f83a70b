package fly.fish.asdk;

/**
 * Keeps the role JSON that the game last submitted, for the adapters that read it at pay time.
 */
public class SkipActivity {
	public static String userInfo;
}
