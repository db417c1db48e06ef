/*
 * Bridges the game's purchase requests to the CKSDK payment plugin and handles the SDK's
 * callbacks. StartIap stores a 1-based package index in mIapName, builds PayParams from the
 * parallel arrays at that index and calls CKPay. onPayResult and the failure case in onResult read
 * that shared field, pass it to g.f with g.i(7) or g.i(8), reset it to 0 and close the activity's
 * progress dialog. StartIap needs onInitResult to have run first.
 */
package com.welsatec.isp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.ck.sdk.CKSDK;
import com.ck.sdk.ICKSDKListener;
import com.ck.sdk.InitResult;
import com.ck.sdk.LoginResult;
import com.ck.sdk.PayParams;
import com.ck.sdk.PayResult;
import com.ck.sdk.plugin.CKPay;
import com.welsatec.parkour2.GameActivity;
import com.welsatec.util.g;

public class SmsIAPListener implements ICKSDKListener {

	private final String TAG = "SmsIAPListener";

	// 代表包的ID
	private static int[] iaplist = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 };

	/**
	 * Prices in yuan, index-aligned with iaplist and pricename1; StartIap turns 0.1f into 10 fen.
	 */
	private static float pricelist1[] = new float[] { 1, 5, 10, 20, 30, 8, 20, 20, 8, 12, 0.1f, 28, 20, 28, };

	private static String pricename1[] = new String[] { "10棒棒糖", "55棒棒糖", "120棒棒糖", "300棒棒糖", "500棒棒糖", "100体力", "30000金币", "超级富豪礼包",
			"疯狂道具礼包", "菲菲超值礼包", "福利礼包","超凡火焰鹤礼包","过关奖励宝箱", "超神铁拳虎礼包", };

	private static float pricelist2[] = new float[] { 5, 10, 15, 30, 69, 15, 5, 15, 8, 12, 1, 28, 15, 28, };

	private static String pricename2[] = new String[] { "50水晶", "120水晶", "200水晶", "450水晶", "1100水晶", "100体力", "30000金币", "超级富豪礼包",
			"闯关礼包", "福气礼包", "感恩礼包","全明星礼包","终极战队礼包","梦幻飞行礼包" };

	private GameActivity context = null;

	private boolean mInit = false;

	/**
	 * 1-based index of the pending purchase; 0 means none is pending.
	 */
	private int mIapName = 0;



	public SmsIAPListener(Context ctx) {
		context = (GameActivity) ctx;
	}

	/**
	 * Linear search that returns i+1 on a match; since iaplist holds 1..14, id 3 gives 3. It also
	 * writes mIapName, and on no match it returns the field's previous value.
	 */
	public int GetIapName(int iapid) {
		int size = iaplist.length;
		for (int i = 0; i < size; i++) {
			if (iapid == iaplist[i]) {
				mIapName = i + 1; // iap从1开始
				break;
			}
		}
		return mIapName;
	}

	public void StartIap(Context ctx, int IapName) {

		mIapName = IapName;

		// mInit stays false until onInitResult and is cleared again by onResult code 2.
		if (!mInit) {
			g.f(mIapName, g.i(8));
			mIapName = 0;
			Toast.makeText(ctx, "初始化失败，请稍后再试。",Toast.LENGTH_LONG).show();
			return;
		}

		// IapName must be 1..14; 0 or 15 throws ArrayIndexOutOfBoundsException.
		int productId = iaplist[mIapName - 1];
		PayParams payParams = new PayParams();

		payParams.setProductId(productId + "");
		payParams.setBuyNum(1); // 购买数量
		CKSDK.getInstance().getCurrChannel();
		/*
		 * price单位为分，1代表1分钱
		 */
		payParams.setPrice((int) (pricelist1[mIapName - 1] * 100.f));
		payParams.setProductDesc( pricename1[mIapName - 1]);
		payParams.setProductName( pricename1[mIapName - 1]);
		CKPay.getInstance().pay(payParams);

	}

	@Override
	public void onResult(int resultCode, String msg) {
		switch (resultCode) {
		case 2:
			mInit = false;
			Log.e(TAG, "SDK Init failed, msg : " + msg);
			break;
		// Same handling as StartIap's init failure: g.i(8), clear the pending index, close the
		// dialog.
		case 11:
			Log.e(TAG, "pay falied code  " + resultCode + "msg " + msg);
            g.f(mIapName, g.i(8));
            mIapName = 0;
            context.dismissProgressDialog();
            break;
		case 5: {
			Log.e(TAG, "login falied code  " + resultCode + "msg " + msg);
			break;
		}
		default:
			Log.e(TAG, "code  " + resultCode + "msg " + msg);
			break;
		}

	}
	/**
	 * 初始化成功
	 */
	@Override
		public void onInitResult(InitResult result){
			mInit = true;
			Log.d(TAG, "Init finish & Succ ");
		}

	@Override
	public void onAuthResult(boolean isSuc, int code, String authType,String data) {

	}

	@Override
	public void onLoginResult(LoginResult result){

	}

	@Override
	public void onLogout() {

	}

	@Override
	public void onPayResult(PayResult payResult) {
		Log.d(TAG, "SDK pay succ, msg : " + payResult);

		Log.d(TAG, "SDK pay succ, pro name : " + payResult.getProductName());
		Log.d(TAG, "SDK pay succ, pro id : " + payResult.getProductID());

        // With nothing pending, the index is recovered from the product ID; a non-numeric ID
        // throws NumberFormatException.
        if (mIapName == 0)
        {
            // 没有记录的iap，按商品ID查找
            mIapName = GetIapName(Integer.valueOf(payResult.getProductID()));

            if (mIapName == 0)
            {
                Log.d(TAG, "SDK pay succ, error iapid : " + mIapName);
                return ;
            }
        }
        else
        {
            // 检查是否和原来一致
            int id = GetIapName(Integer.valueOf(payResult.getProductID()));
            if (id == mIapName)
            {
                Log.d(TAG,"succ get iapid");
            }
        }

        // Success passes g.i(7), where failures pass g.i(8).
        g.f(mIapName, g.i(7));

        Log.d(TAG, "SDK pay succ, iapid : " + mIapName);
        // 清除iap标志
        mIapName = 0;
        context.dismissProgressDialog();
	}

	@Override
	public void onSwitchAccount() {
	}

	@Override
	public void onSwitchAccount(LoginResult result) {
	}
}
