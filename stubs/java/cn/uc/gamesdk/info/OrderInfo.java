/* Stand-in for the UC game SDK (outside code), written from the calls in UCSDK. */
package cn.uc.gamesdk.info;

/** The pay result's order; UCSDK does not read it. */
public class OrderInfo {
}
