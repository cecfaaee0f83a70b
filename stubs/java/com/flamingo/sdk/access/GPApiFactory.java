/* Stand-in for the GuoPan (flamingo) SDK's entry point (outside code). */
package com.flamingo.sdk.access;

public class GPApiFactory {
	private static final GPApi api = new GPApi();

	public static GPApi getGPApi() {
		return api;
	}
}
