/* Stand-in for the Wandoujia game SDK's pay result (outside code). */
package com.wandoujia.mariosdk.plugin.api.model.model;

public class PayResult {
}
