/* Stand-in for the TT game SDK's result callback (outside code): code 0 is success. */
package com.yiyou.gamesdk.outer;

public interface IOperateCallback<T> {
	void onResult(int code, T result);
}
