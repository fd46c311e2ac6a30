package wxd.bean;

/**
 * A player's account: name, password and remember state (1 = remembered).
 */
public class User {
	private String username;
	private String password;
	private int state;

	/**
	 * No setters: a new state means a new User, as util.saveUserInfor builds one.
	 */
	public User(String username, String password, int state) {
		this.username = username;
		this.password = password;
		this.state = state;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public int getState() {
		return state;
	}
}
