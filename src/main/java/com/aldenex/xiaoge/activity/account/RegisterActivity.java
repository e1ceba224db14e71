/*
 * Registration screen. It checks the agreement box, mobile, verification code and a repeated
 * password, then passes them to a RegisterPresenter along with an optional second phone number and
 * an invite code. Code requests go through the same presenter. Its onGetVerificationCode callback
 * starts a 60-second countdown, driven by a Handler that re-posts one message per second and keeps
 * the code button disabled until the count ends. Success arrives in onRegister, which saves the
 * account and opens the main screen when the isShowMain flag from show is set. Both the toolbar
 * back icon and the hardware back key return to the login screen with the same flag, instead of
 * only closing this one.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.activity.WebActivity;
import com.aldenex.xiaoge.bean.api.Account;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.presenter.account.RegisterContact;
import com.aldenex.xiaoge.presenter.account.RegisterPresenter;

public class RegisterActivity extends PresenterActivity<RegisterContact.Presenter> implements RegisterContact.View {

    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.edit_mobile)
    EditText edit_mobile;
    @BindView(R.id.edit_code)
    EditText edit_code;
    @BindView(R.id.tv_code_time)
    TextView tv_code_time;
    @BindView(R.id.edit_password)
    EditText edit_password;
    @BindView(R.id.edit_password2)
    EditText edit_password2;
    @BindView(R.id.edit_user_phone)
    EditText edit_user_phone;
    @BindView(R.id.edit_invite)
    EditText edit_invite;
    private boolean isShowMain = false;
    /**
     * Created in initData. onDestroy removes any ticks still pending on it.
     */
    private Handler mHandler;
    /**
     * The message what value that marks a countdown tick.
     */
    private final int FLAG_FRESH_TIME = 2;
    /**
     * Seconds left before a new code may be requested. It is set to 60 on each successful request
     * and lowered by one per tick.
     */
    private int count;
    private static String FLAG_IS_SHOW_MAIN = "flag_is_show_main";

    public static void show(Context context, boolean isShowMain) {
        Intent intent = new Intent();
        intent.setClass(context, RegisterActivity.class);
        intent.putExtra(FLAG_IS_SHOW_MAIN, isShowMain);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        isShowMain = bundle.getBoolean(FLAG_IS_SHOW_MAIN);
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        super.initData();
        // Counts down once per second until the verification code can be requested again
        mHandler = new Handler(message -> {
            if (message.what == FLAG_FRESH_TIME) {
                // Starting from 60, the ticks show 60, 59 and so on down to 1, one second apart.
                // Each tick re-posts before it decrements. The tick that finds 0 restores the
                // button, so the button stays disabled for about 60 seconds.
                if (count > 0) {
                    tv_code_time.setEnabled(false);
                    tv_code_time.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_code_time.setText(String.format(getResources().getString(R.string.public_btn_send_verification_code_agree), count));
                    mHandler.sendEmptyMessageDelayed(FLAG_FRESH_TIME, 1000);
                    count--;
                } else {
                    // No further tick is queued on this branch. Removing messages clears any that
                    // were still pending.
                    mHandler.removeMessages(FLAG_FRESH_TIME);
                    tv_code_time.setTextColor(getResources().getColor(R.color.text_active));
                    tv_code_time.setEnabled(true);
                    tv_code_time.setText(R.string.public_btn_send_verification_code);
                }
                // Returning true marks the tick as handled. Other message types return false and
                // fall through to the Handler's own handleMessage.
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.im_back)
    void back() {
        // Goes back to login rather than only finishing, the same as the hardware back key.
        toLogin();
    }

    @OnClick(R.id.tv_register_agree)
    void toggleAgree() {
        cb_agree.setChecked(!cb_agree.isChecked());
    }

    @OnClick(R.id.tv_to_read_agreement)
    void toReadAgreement() {
        WebActivity.show(mContext, 8);
    }

    @OnClick(R.id.btn_to_login)
    void toLogin() {
        LoginActivity.show(mContext, isShowMain);
        finish();
    }

    @OnClick(R.id.tv_code_time)
    void getVerificationCode() {
        String mobile = edit_mobile.getText().toString();
        // Only emptiness is checked here. The mobile reaches the presenter as typed.
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.hint_phone);
            return;
        }
        mPresenter.getVerificationCode(mobile);
    }

    @OnClick(R.id.btn_register)
    void register() {
        // Checks run in screen order and stop at the first failure, so only one error shows at a
        // time.
        if (!cb_agree.isChecked()) {
            showError(R.string.register_not_agree_registration_agreement);
            return;
        }
        String mobile = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.hint_phone);
            return;
        }
        String verificationCode = edit_code.getText().toString();
        if (TextUtils.isEmpty(verificationCode)) {
            showError(R.string.hint_verification_code);
            return;
        }
        String password = edit_password.getText().toString();
        // The bounds are inclusive: 6 or 20 characters pass, while 5 or 21 characters fail.
        if (TextUtils.isEmpty(password) || password.length() < 6
                || password.length() > 20) {
            showError(R.string.hint_register_password);
            return;
        }
        String password2 = edit_password2.getText().toString();
        if (!password.equals(password2)) {
            showError(R.string.hint_register_password_not_equals);
            return;
        }
        // The invite code and the second phone field are not checked, so empty strings go to the
        // presenter as they are.
        String inviteCode = edit_invite.getText().toString();
        mPresenter.register(mobile, verificationCode, password, edit_user_phone.getText().toString(),inviteCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toLogin();
            // Returning true consumes the key and stops the default back handling, which would
            // finish this screen without reopening login.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected RegisterContact.Presenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void onGetVerificationCode() {
        hideDialogLoading();
        // Sending the first message at once shows 60 right away. The handler counts down from
        // there.
        count = 60;
        mHandler.sendEmptyMessage(FLAG_FRESH_TIME);
    }

    @Override
    public void onRegister(Account account) {
        hideDialogLoading();
        AccountInfo.saveUserInfo(account);
        if (isShowMain) {
            MainActivity.show(mContext);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // mHandler is null if initData never ran. Clearing it before super stops a queued tick
        // from touching views after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
