/*
 * Resets a password with a phone verification code. A tap on the code view asks the presenter for
 * a code. onGetVerificationCode then starts a countdown on mHandler that keeps the code view
 * disabled for 60 ticks. submit checks the mobile, the code, the password length and the repeated
 * password before calling changePassword, and onChangePassword closes the screen through back().
 * The hardware back key is routed to back() as well.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.account.ForgetPasswordContact;
import com.aldenex.xiaoge.presenter.account.ForgetPasswordPresenter;

public class ForgetPasswordActivity extends PresenterActivity<ForgetPasswordContact.Presenter> implements ForgetPasswordContact.View {

    /**
     * What-value of the countdown message; any other message is left to default handling.
     */
    private final int FLAG_FRESH_TIME = 2;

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

    // 倒计时
    private Handler mHandler;
    /**
     * Ticks left on the countdown, set to 60 when a code is sent and lowered by one per handled
     * message.
     */
    private int count;

    /**
     * Takes the project's Activity type rather than any Context, so it must be started from one of
     * those activities.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, ForgetPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();


        mHandler = new Handler(msg -> {
            if (msg.what == FLAG_FRESH_TIME) {
                // Starting at 60, the view shows 60 down to 1, one per second, and is re-enabled
                // on the message after 1. Each tick schedules the next before decrementing.
                if (count > 0) {
                    tv_code_time.setEnabled(false);
                    tv_code_time.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_code_time.setText(String.format(getResources().getString(R.string.public_btn_send_verification_code_agree), count));
                    mHandler.sendEmptyMessageDelayed(FLAG_FRESH_TIME, 1000);
                    count--;
                } else {
                    // Drops any tick still queued so the view stays enabled once the send text is
                    // back.
                    mHandler.removeMessages(FLAG_FRESH_TIME);
                    tv_code_time.setTextColor(getResources().getColor(R.color.text_active));
                    tv_code_time.setEnabled(true);
                    tv_code_time.setText(R.string.public_btn_send_verification_code);
                }
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_code_time)
    void getVerificationCode() {
        String mobile = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.hint_phone);
            return;
        }
        mPresenter.getVerificationCode(mobile);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        String mobile = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.hint_phone);
            return;
        }

        String code = edit_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showError(R.string.hint_verification_code);
            return;
        }

        String password = edit_password.getText().toString();
        // Accepts 6 to 20 characters inclusive: 5 characters fail, 6 and 20 pass, 21 fails.
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 20) {
            showError(R.string.hint_register_password);
            return;
        }

        String password2 = edit_password2.getText().toString();
        // Compares contents, so any difference, including an empty second field, blocks the
        // request.
        if (!password.equals(password2)) {
            showError(R.string.hint_register_password_not_equals);
            return;
        }

        mPresenter.changePassword(mobile, code, password);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and goes through back() like the back image; other keys
        // get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected ForgetPasswordContact.Presenter initPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    public void onGetVerificationCode() {
        hideDialogLoading();
        count = 60;
        // 启动倒计时
        mHandler.sendEmptyMessage(FLAG_FRESH_TIME);
    }

    @Override
    public void onChangePassword() {
        // After a successful change, the screen closes without showing a message of its own.
        back();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
