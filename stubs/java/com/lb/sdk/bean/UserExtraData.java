/* Stand-in for the Liebao game SDK's role report (outside code): a plain holder. */
package com.lb.sdk.bean;

public class UserExtraData {
	private int dataType;
	private int moneyNum;
	private String roleID;
	private String roleLevel;
	private String roleName;
	private int serverID;
	private String serverName;
	private String uid;
	private String attach;

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setMoneyNum(int moneyNum) {
		this.moneyNum = moneyNum;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setAttach(String attach) {
		this.attach = attach;
	}

	public String toString() {
		return "dataType=" + dataType + " roleID=" + roleID + " roleName=" + roleName + " roleLevel="
				+ roleLevel + " serverID=" + serverID + " serverName=" + serverName + " moneyNum=" + moneyNum
				+ " uid=" + uid + " attach=" + attach;
	}
}
