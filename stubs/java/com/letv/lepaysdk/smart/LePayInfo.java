/* Stand-in for the LeTV pay SDK's order description (outside code): a plain holder. */
package com.letv.lepaysdk.smart;

public class LePayInfo {
	private String letv_user_access_token;
	private String letv_user_id;
	private String notify_url;
	private String cooperator_order_no;
	private String price;
	private String product_name;
	private String product_desc;
	private String pay_expire;
	private String product_id;
	private String currency;
	private String product_urls;
	private String extro_info;

	public void setLetv_user_access_token(String value) {
		letv_user_access_token = value;
	}

	public void setLetv_user_id(String value) {
		letv_user_id = value;
	}

	public void setNotify_url(String value) {
		notify_url = value;
	}

	public void setCooperator_order_no(String value) {
		cooperator_order_no = value;
	}

	public void setPrice(String value) {
		price = value;
	}

	public void setProduct_name(String value) {
		product_name = value;
	}

	public void setProduct_desc(String value) {
		product_desc = value;
	}

	public void setPay_expire(String value) {
		pay_expire = value;
	}

	public void setProduct_id(String value) {
		product_id = value;
	}

	public void setCurrency(String value) {
		currency = value;
	}

	public void setProduct_urls(String value) {
		product_urls = value;
	}

	public void setExtro_info(String value) {
		extro_info = value;
	}
}
