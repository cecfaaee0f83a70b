/* Stand-in for the UC game SDK (outside code), written from the calls in UCSDK. */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException() {
		super("callback listener is null");
	}
}
