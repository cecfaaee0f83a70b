/* Stand-in for the 19196 (YLong) game SDK's role data (outside code). */
package com.yx19196.bean;

public class ExtendDataInfo {
	private String username;
	private String roleId;
	private String roleName;
	private String serverNum;
	private String roleBuildTime;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerNum() {
		return serverNum;
	}

	public void setServerNum(String serverNum) {
		this.serverNum = serverNum;
	}

	public String getRoleBuildTime() {
		return roleBuildTime;
	}

	public void setRoleBuildTime(String roleBuildTime) {
		this.roleBuildTime = roleBuildTime;
	}

	@Override
	public String toString() {
		return username + " " + roleId + " " + roleName + " " + serverNum + " " + roleBuildTime;
	}
}
