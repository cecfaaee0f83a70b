/* Stand-in for the TT game SDK's paid-order result (outside code). */
package com.yiyou.gamesdk.outer.model;

public class OrderInfo {
}
