// Stand-in for the CK billing SDK.
package com.ck.sdk;

public class PayResult {
	private final String productID, productName;

	public PayResult(String productID, String productName) {
		this.productID = productID;
		this.productName = productName;
	}

	public String getProductID() {
		return productID;
	}

	public String getProductName() {
		return productName;
	}
}
