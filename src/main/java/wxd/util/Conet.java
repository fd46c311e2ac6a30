package wxd.util;

import wxd.bean.TerraceInfor;
import wxd.bean.User;

/**
 * The SDK's settings and session state.
 */
public class Conet {
	/** The platform's address, the one setting for every request and page (system property wxd.platform). */
	public static String URL = System.getProperty("wxd.platform", "http://localhost:8080/");
	/**
	 * TerraceInfor reads URL on every call, so a URL reassigned after this point still applies.
	 */
	public static TerraceInfor terraceInfor = new TerraceInfor();
	/** The account the player last logged in with. */
	public static User user;
	public static String userName;
	/**
	 * Empty, not null, until set.
	 */
	public static String imei = "";
	public static String qid = "";
	/** Whether the player came to the SDK's screens from the login; told to the game's back listener. */
	public static boolean loginback;
	/** UtilBiz's download folder under external storage. */
	public static String DirName = "wxd";
}
