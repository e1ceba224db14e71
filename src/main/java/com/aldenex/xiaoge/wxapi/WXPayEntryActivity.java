/*
 * Relays a WeChat Pay result back to the screen that started it through show. That screen gets
 * RESULT_OK with the WeChat error code under KEY_PAY_RESULT. onResp ignores responses of other
 * command types, and onReq does nothing. answer sets the result and then finishes.
 */
package com.aldenex.xiaoge.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aldenex.xiaoge.MyApp;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调：等待微信返回支付结果，以 wx_key_pay_result 交给发起支付的界面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String KEY_PAY_RESULT = "wx_key_pay_result";

    public static void show(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, WXPayEntryActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started by the payment page before WeChat is asked; with no WeChat to answer, the payment
        // cannot go on and fails at once.
        if (!MyApp.getInstance().mWxApi.handleIntent(getIntent(), this)
                && !MyApp.getInstance().mWxApi.isWXAppInstalled()) {
            answer(BaseResp.ErrCode.ERR_UNSUPPORT);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MyApp.getInstance().mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses answer the caller; any other response leaves the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            answer(resp.errCode);
        }
    }

    private void answer(int errCode) {
        Intent data = new Intent();
        data.putExtra(KEY_PAY_RESULT, errCode);
        // The result code is RESULT_OK even when the payment did not succeed, so callers must read
        // KEY_PAY_RESULT to tell the outcomes apart, for example ERR_UNSUPPORT when WeChat is not
        // installed.
        setResult(RESULT_OK, data);
        finish();
    }
}
