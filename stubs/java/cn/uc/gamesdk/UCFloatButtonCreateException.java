/* Stand-in for the UC game SDK (outside code), written from the calls in UCSDK. */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
	public UCFloatButtonCreateException(String msg) {
		super(msg);
	}
}
