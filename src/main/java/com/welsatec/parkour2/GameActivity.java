/*
 * Starts the CKSDK billing SDK with an SmsIAPListener when the activity is created, and routes
 * purchase requests to that listener behind a cancelable wait dialog that dismissProgressDialog
 * closes.
 */
package com.welsatec.parkour2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.ck.sdk.CKSDK;
import com.welsatec.isp.SmsIAPListener;

public class GameActivity extends Activity {

	private SmsIAPListener iapListener;

	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		iapListener = new SmsIAPListener(this);
		// Registered before init so that the listener is there to receive the init result.
		CKSDK.getInstance().setSDKListener(iapListener);
		CKSDK.getInstance().init(this);
	}

	// 游戏购买入口，IapName从1开始
	public void purchase(int IapName) {
		progressDialog = ProgressDialog.show(this, null, "请稍候...", true, true);
		iapListener.StartIap(this, IapName);
	}

	public void dismissProgressDialog() {
		// The field is null until the first purchase, and only the most recent dialog is tracked.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
