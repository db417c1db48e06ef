/*
 * Robolectric tests that drive GameActivity purchases through the stub SDK and check the outcome
 * in g.state, the latest toast, the progress dialog and the last log line tagged SmsIAPListener.
 */
package com.welsatec.parkour2;

import static org.junit.Assert.*;

import com.ck.sdk.CKSDK;
import com.ck.sdk.PayResult;
import com.welsatec.util.g;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private GameActivity activity;

	@Before
	public void launch() {
		// g.state is static, so it is cleared before each test to keep earlier results from
		// leaking in.
		Arrays.fill(g.state, 0);
		// setup() runs onCreate, so the stub SDK has already reported init before each test body
		// runs.
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private static String lastLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SmsIAPListener");
		// Throws if nothing was logged under that tag.
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startInitialisesSdk() {
		activity.purchase(1);
		assertNull(ShadowToast.getLatestToast());
		assertTrue(lastLog().startsWith("pay falied code  11"));
	}

	@Test
	public void unpaidPurchaseReportsFailure() {
		activity.purchase(11);
		assertTrue(lastLog().endsWith("福利礼包 (福利礼包), id 11 x1, 10 fen"));
		// The tests expect 8 for a failed purchase and 7 for a paid one.
		assertEquals(8, g.state[11]);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void purchaseBeforeInitFails() {
		// Sends code 2 to the listener, after which purchases are expected to fail with the
		// init-failure toast.
		CKSDK.getInstance().onResult(2, "offline");
		activity.purchase(5);
		assertEquals(8, g.state[5]);
		assertEquals("初始化失败，请稍后再试。", ShadowToast.getTextOfLatestToast());
		assertTrue(lastLog().startsWith("SDK Init failed"));
	}

	@Test
	public void paidResultIsMatchedByProductId() {
		CKSDK.getInstance().onResult(2, "offline");
		activity.purchase(4); // 未初始化：对话框仍在，没有待处理的iap
		CKSDK.getInstance().onPayResult(new PayResult("4", "300棒棒糖"));
		assertEquals(7, g.state[4]);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		int[] before = g.state.clone();
		// Id 99 matches no iap and lies beyond the 15 slots, so no state may change.
		CKSDK.getInstance().onPayResult(new PayResult("99", "?"));
		assertArrayEquals(before, g.state);
	}
}
