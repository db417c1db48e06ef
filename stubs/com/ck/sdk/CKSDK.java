// Stand-in for the CK billing SDK.
package com.ck.sdk;

import android.app.Activity;

public class CKSDK {
	private static final CKSDK instance = new CKSDK();
	private ICKSDKListener listener;

	public static CKSDK getInstance() {
		return instance;
	}

	public int getCurrChannel() {
		return 0;
	}

	public void setSDKListener(ICKSDKListener listener) {
		this.listener = listener;
	}

	public void init(Activity activity) {
		listener.onInitResult(new InitResult());
	}

	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onPayResult(PayResult result) {
		listener.onPayResult(result);
	}
}
