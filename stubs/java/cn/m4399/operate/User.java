/* Stand-in for the 4399 operate SDK's signed-in user (outside code): a plain holder; state is the session token. */
package cn.m4399.operate;

public class User {
	private String name;
	private String uid;
	private String nick;
	private String state;

	public User(String name, String uid, String nick, String state) {
		this.name = name;
		this.uid = uid;
		this.nick = nick;
		this.state = state;
	}

	public String getName() {
		return name;
	}

	public String getUid() {
		return uid;
	}

	public String getNick() {
		return nick;
	}

	public String getState() {
		return state;
	}
}
