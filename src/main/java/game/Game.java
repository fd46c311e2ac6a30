package game;

/**
 * The game on the platform.
 */
public class Game {
	/** The game's id on the platform (system property game.gid). */
	public static String gid = System.getProperty("game.gid", "1");
}
