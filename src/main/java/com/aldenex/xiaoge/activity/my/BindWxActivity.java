/*
 * Links a WeChat account to the user's pay account. initData asks the presenter for the pay
 * account, and onGetPayAccountInfo fills the screen with its name and mobile. Tapping authorize
 * sends a WeChat SendAuth request and raises isAuthorized, so the next onResume reads the openId
 * and nickname stored in WxInfo. Requesting a code sends the account's mobile to the presenter,
 * and onGetCode starts a countdown that a Handler drives by re-posting one message per second.
 * Submitting needs the loaded account, an openId and a typed code before presenter.bindWx runs.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.PayAccount;
import com.aldenex.xiaoge.data.WxInfo;
import com.aldenex.xiaoge.presenter.my.BindWxContact;
import com.aldenex.xiaoge.presenter.my.BindWxPresenter;

import java.security.SecureRandom;

public class BindWxActivity extends PresenterActivity<BindWxContact.Presenter> implements BindWxContact.View {

    @BindView(R.id.tv_authorized)
    TextView tv_authorized;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_code_time)
    TextView tv_code_time;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BindWxActivity.class);
        context.startActivity(intent);
    }

    private PayAccount mPayAccount;

    @Override
    protected void initData() {
        super.initData();

        mPresenter.getPayAccountInfo();

        // Each countdown message shows the current count on the disabled button and schedules the
        // next message. Starting from count 60, the button reads 60, 59, … 1 over sixty ticks; the
        // tick that finds 0 re-enables it and restores the original label. Messages with any other
        // what are left unhandled.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == FLAG_FRESH_TIME) {
                    if (count > 0) {
                        tv_code_time.setEnabled(false);
                        tv_code_time.setTextColor(getResources().getColor(R.color.text_hint));
                        tv_code_time.setText(String.format(getResources().getString(R.string.public_btn_send_verification_code_agree), count));
                        mHandler.sendEmptyMessageDelayed(FLAG_FRESH_TIME, 1000);
                        count--;
                    } else {
                        mHandler.removeMessages(FLAG_FRESH_TIME);
                        tv_code_time.setTextColor(getResources().getColor(R.color.text_active));
                        tv_code_time.setEnabled(true);
                        tv_code_time.setText(R.string.public_btn_send_verification_code);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_code_time)
    void getCode() {
        // Until onGetPayAccountInfo has stored the account there is no mobile to send the code to,
        // so the tap only re-runs the load.
        if (mPayAccount == null) {
            initData();
            return;
        }

        mPresenter.getCode(mPayAccount.getMobile());
    }

    private boolean isAuthorized;

    @OnClick({R.id.tv_authorized, R.id.layout_authorized})
    void authorized() {
        // Set before leaving for WeChat so that onResume only looks at WxInfo after an
        // authorization attempt.
        isAuthorized = true;

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        SecureRandom random = new SecureRandom();
        // The state is the package name, then a random number from 0 to 9999, then a fixed suffix.
        req.state = getPackageName() + random.nextInt(10000) + "openId";
        MyApp.getInstance().mWxApi.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isAuthorized) {
            String openId = WxInfo.getOpenId();
            LogUtils.e("TEST", openId);
            // If no openId has arrived the flag stays set, so every later resume checks again
            // until one does.
            if (!TextUtils.isEmpty(openId)) {
                tv_nickname.setText(WxInfo.getNickname());
                isAuthorized = false;
                tv_authorized.setText(R.string.cash_out_bind_wx_authorized);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Drops the pending countdown tick; without this the self-rescheduling message would
            // keep touching the views after the screen is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_submit)
    void bind() {
        if (mPayAccount == null) {
            initData();
            return;
        }
        String openId = WxInfo.getOpenId();
        String name = WxInfo.getNickname();
        // Checks run in order: loaded account, WeChat openId, then the typed code; the first one
        // missing shows its hint and stops.
        if (TextUtils.isEmpty(openId)) {
            showError(R.string.cash_out_bind_wx_account_hint);
            return;
        }

        String code = edit_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showError(R.string.change_code_hint);
            return;
        }

        mPresenter.bindWx(openId, name, mPayAccount.getMobile(), code);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bind_wx;
    }

    // Seconds left before the verification code can be requested again
    private int count;

    private Handler mHandler;
    private final int FLAG_FRESH_TIME = 2;

    @Override
    protected BindWxContact.Presenter initPresenter() {
        return new BindWxPresenter(this);
    }

    @Override
    public void onGetPayAccountInfo(PayAccount payAccount) {
        hideDialogLoading();
        mPayAccount = payAccount;
        tv_nickname.setText(payAccount.getName());
        tv_phone.setText(payAccount.getMobile());
    }

    @Override
    public void onGetCode() {
        hideDialogLoading();

        count = 60;
        mHandler.sendEmptyMessage(FLAG_FRESH_TIME);
    }

    @Override
    public void onBindWx(String msg) {
        showError(msg);

        finish();
    }
}
