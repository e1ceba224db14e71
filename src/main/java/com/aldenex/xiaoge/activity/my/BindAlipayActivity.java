/*
 * Loads the existing pay account and fills account, name and phone from it; the account's mobile
 * is used both to request the verification code and to bind. After the code is sent, a Handler
 * runs a 60-second resend countdown on tv_code_time. Taps on the code button or on submit before
 * the account has arrived reload it instead of acting. Presenter callbacks hide the loading dialog
 * and update the views, and onBindAlipay shows the server's message and closes.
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
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.PayAccount;
import com.aldenex.xiaoge.presenter.my.BindAlipayContact;
import com.aldenex.xiaoge.presenter.my.BindAlipayPresenter;

/**
 * Screen that binds an Alipay account for cash-out, confirmed with an SMS verification code sent
 * to the account's phone number.
 */
public class BindAlipayActivity extends PresenterActivity<BindAlipayContact.Presenter> implements BindAlipayContact.View {

    @BindView(R.id.edit_account)
    EditText edit_account;
    @BindView(R.id.edit_name)
    EditText edit_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_code_time)
    TextView tv_code_time;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BindAlipayActivity.class);
        context.startActivity(intent);
    }

    private PayAccount mPayAccount;

    @Override
    protected void initData() {
        super.initData();

        // The answer arrives in onGetPayAccountInfo, which sets mPayAccount; until then getCode
        // and bind only repeat this load.
        mPresenter.getPayAccountInfo();

        // 验证码倒计时, once per second
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == FLAG_FRESH_TIME) {
                    // Each tick shows count, schedules the next tick a second later, then
                    // decrements. Starting from 60, the label shows 60, 59 … 1, and the tick after
                    // 1 (about 60 seconds in) re-enables the button.
                    if (count > 0) {
                        tv_code_time.setEnabled(false);
                        tv_code_time.setTextColor(getResources().getColor(R.color.text_hint));
                        tv_code_time.setText(String.format(getResources().getString(R.string.public_btn_send_verification_code_agree), count));
                        mHandler.sendEmptyMessageDelayed(FLAG_FRESH_TIME, 1000);
                        count--;
                    } else {
                        // Dropping any pending tick ends the loop, and the button becomes
                        // clickable again with its original label.
                        mHandler.removeMessages(FLAG_FRESH_TIME);
                        tv_code_time.setTextColor(getResources().getColor(R.color.text_active));
                        tv_code_time.setEnabled(true);
                        tv_code_time.setText(R.string.public_btn_send_verification_code);
                    }
                    return true;
                }
                // Other message codes are left for the Handler's own handling.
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
        // The code goes to the pay account's mobile, so a tap before it has loaded retries the load.
        if (mPayAccount == null) {
            initData();
            return;
        }

        mPresenter.getCode(mPayAccount.getMobile());
    }

    @OnClick(R.id.btn_submit)
    void bind() {
        // Same reload-and-return as getCode, since the bind also needs the account's mobile.
        if (mPayAccount == null) {
            initData();
            return;
        }
        // Fields are checked in screen order, and the first empty one stops the bind with its own
        // hint. Text is not trimmed, so a field holding only spaces counts as filled.
        String account = edit_account.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showError(R.string.bind_alipay_account_hint);
            return;
        }

        String name = edit_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showError(R.string.certification_identity_name_hint);
            return;
        }

        String code = edit_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showError(R.string.change_code_hint);
            return;
        }

        // The presenter sends its first argument as "account" and its second as "realname".
        mPresenter.bindAlipay(account, name, mPayAccount.getMobile(), code);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    // Seconds left before the verification code can be requested again
    private int count;

    private Handler mHandler;
    /**
     * Message code the countdown handler reacts to; onDestroy clears every queued message whatever
     * its code.
     */
    private final int FLAG_FRESH_TIME = 2;

    @Override
    protected BindAlipayContact.Presenter initPresenter() {
        return new BindAlipayPresenter(this);
    }

    @Override
    public void onGetPayAccountInfo(PayAccount payAccount) {
        hideDialogLoading();
        mPayAccount = payAccount;
        // Any values already on the account pre-fill the form; the phone is display-only, and the
        // bind always uses the account's mobile.
        edit_account.setText(payAccount.getAccount());
        edit_name.setText(payAccount.getName());
        tv_phone.setText(payAccount.getMobile());
    }

    @Override
    public void onGetCode() {
        hideDialogLoading();

        // Restarts the countdown at 60 seconds; the first tick runs at once and disables the
        // button.
        count = 60;
        mHandler.sendEmptyMessage(FLAG_FRESH_TIME);
    }

    @Override
    public void onBindAlipay(String msg) {
        showError(msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing queued ticks stops the handler from touching views after the screen is gone;
        // mHandler is null only if initData never ran.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
