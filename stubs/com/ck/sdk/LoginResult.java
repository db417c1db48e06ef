// Stand-in for the CK billing SDK.
package com.ck.sdk;

public class LoginResult {
}
