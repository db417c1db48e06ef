// Stand-in for the CK billing SDK.
package com.ck.sdk.plugin;

import com.ck.sdk.CKSDK;
import com.ck.sdk.PayParams;

public class CKPay {
	private static final CKPay instance = new CKPay();

	public static CKPay getInstance() {
		return instance;
	}

	public void pay(PayParams p) {
		CKSDK.getInstance().onResult(11, "unpaid: " + p.productName + " (" + p.productDesc + "), id " + p.productId
				+ " x" + p.buyNum + ", " + p.price + " fen");
	}
}
