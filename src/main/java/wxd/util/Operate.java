package wxd.util;

import android.app.Activity;

/**
 * The SDK's ways back to the game.
 */
public class Operate {
	/** Handed in by the game: told when the player leaves the SDK's screens with the back key. */
	public static BackListener backListener;

	public interface BackListener {
		void loginBackKey(boolean isBack);
	}

	/** Returns the player to the game, logged in as Conet.userName, by closing the SDK screen. */
	public static void startGame(Activity activity) {
		// Reads nothing itself: Conet.userName must already be set by the caller.
		activity.finish();
	}
}
