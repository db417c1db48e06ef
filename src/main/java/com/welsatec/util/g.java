/*
 * Stores per-iap status codes set by f, for slots 0 to 14 only.
 */
package com.welsatec.util;

public class g {

	// 每个iap的最新状态，游戏从这里读取
	public static final int[] state = new int[15];

	public static int i(int n) {
		return n;
	}

	public static void f(int iap, int s) {
		state[iap] = s;
	}
}
