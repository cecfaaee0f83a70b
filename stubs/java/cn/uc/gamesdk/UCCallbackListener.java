/* Stand-in for the UC game SDK (outside code), written from the calls in UCSDK. */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int code, T data);
}
