/*
 * Receives WeChat authorization answers that arrive through the app-wide mWxApi, both at launch
 * and through onNewIntent. A state ending in "openId" only stores the openId in WxInfo. Any other
 * state starts a one-click login with the code and openId. Success saves the account and closes
 * the login flow, opening MainActivity when the state ends in "true"; an unbound WeChat is sent to
 * BindPhoneActivity. Each branch of onResp ends in finish.
 */
package com.aldenex.xiaoge.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jalnonix.tong.net.ResultHandler;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.account.BindPhoneActivity;
import com.aldenex.xiaoge.activity.account.LoginActivity;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.data.WxInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信授权回调：state 以 openId 结尾时记下绑定提现账户用的 openId，否则（以 isShowMain 结尾）用微信一键登录，
 * 微信尚未绑定手机号时去绑定手机
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent rejects the intent, the activity finishes, since it has nothing to
        // show.
        if (!MyApp.getInstance().mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest WeChat callback when the activity is
        // reused.
        setIntent(intent);
        MyApp.getInstance().mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled, denied and non-login answers close the activity without sending any request.
        if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        String state = auth.state;
        // 绑定微信提现账户（BindWxActivity）：微信的回答不带昵称
        if (state.endsWith("openId")) {
            WxInfo.save(auth.openId, null);
            finish();
            return;
        }
        // 登录页（LoginActivity）：state 的末尾是 isShowMain；微信的回答只有授权码和 openId
        boolean isShowMain = state.endsWith("true");
        // For example, a state ending in "true" opens MainActivity after a successful login; any
        // other ending only finishes the login flow.
        String oauth = auth.code;
        String openId = auth.openId;
        AccountNetHelper.oneClickLogin(oauth, null, openId, null, null, new ResultHandler<AccountResult>(this) {
            @Override
            public void onResult(AccountResult result) {
                // A positive status saves the account. Otherwise the same code and openId go to
                // BindPhoneActivity, so binding a phone can complete this login.
                if (result.getStatus() > 0) {
                    AccountInfo.saveUserInfo(result.getData());
                    if (isShowMain) {
                        MainActivity.show(WXEntryActivity.this);
                    }
                    LoginActivity.finishLogin();
                } else {
                    // 该微信尚未绑定手机号
                    BindPhoneActivity.show(WXEntryActivity.this, isShowMain, oauth, null, openId, null, null);
                }
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // A network failure only shows the message and closes, without returning to the
                // login page.
                Toast.makeText(WXEntryActivity.this, msg, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
