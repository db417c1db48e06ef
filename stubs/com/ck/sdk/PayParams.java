// Stand-in for the CK billing SDK.
package com.ck.sdk;

public class PayParams {
	public String productId, productDesc, productName;
	public int buyNum, price;

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
