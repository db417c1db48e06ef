// Stand-in for the CK billing SDK.
package com.ck.sdk;

public interface ICKSDKListener {
	void onResult(int resultCode, String msg);

	void onInitResult(InitResult result);

	void onAuthResult(boolean isSuc, int code, String authType, String data);

	void onLoginResult(LoginResult result);

	void onLogout();

	void onPayResult(PayResult payResult);

	void onSwitchAccount();

	void onSwitchAccount(LoginResult result);
}
