/*
 * Screen for changing the phone number in two steps: first request a verification code for the
 * typed number, then submit the number together with the code. When the presenter confirms that
 * the code was sent, a Handler counts down once per second on the code button. The button stays
 * disabled during the countdown and is enabled again when it reaches zero. A successful submit
 * shows the presenter's message and closes the screen.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.my.EditPhoneContact;
import com.aldenex.xiaoge.presenter.my.EditPhonePresenter;

public class EditPhoneActivity extends PresenterActivity<EditPhoneContact.Presenter>
        implements EditPhoneContact.View {
    private Handler mHandler;
    /**
     * The message id that drives the countdown; the Handler ignores any other message id.
     */
    private final int FLAG_FRESH_TIME = 2;
    /**
     * Seconds left before a new code may be requested; onGetCode sets it, and each tick decrements
     * it.
     */
    private int count;
    @BindView(R.id.tv_code_time)
    TextView tv_code_time;
    @BindView(R.id.edit_mobile)
    EditText edit_mobile;
    @BindView(R.id.edit_code)
    EditText edit_code;
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, EditPhoneActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initData() {
        super.initData();
        // initData runs before any code request, so mHandler exists by the time onGetCode posts to
        // it.
        mHandler = new Handler(msg -> {
            if (msg.what == FLAG_FRESH_TIME) {
                // Each tick while count is above zero shows the current value and schedules the
                // next tick 1000 ms later. Starting from 60, the button shows 60, 59 and so on
                // down to 1, and it is enabled again on the tick where count is 0, about 60
                // seconds later.
                if (count > 0) {
                    tv_code_time.setEnabled(false);
                    tv_code_time.setTextColor(getResources().getColor(R.color.text_hint));
                    String string = getResources().getString(R.string.public_btn_send_verification_code_agree);
                    tv_code_time.setText(String.format(string, count));
                    mHandler.sendEmptyMessageDelayed(FLAG_FRESH_TIME, 1000);
                    count--;
                } else {
                    // Any tick still queued is removed, so the countdown stops at zero.
                    mHandler.removeMessages(FLAG_FRESH_TIME);
                    tv_code_time.setTextColor(getResources().getColor(R.color.text_active));
                    tv_code_time.setEnabled(true);
                    tv_code_time.setText(R.string.public_btn_send_verification_code);
                }
                return true;
            } else {
                // Returning false passes messages with other ids on for default handling.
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
        String mobile = edit_mobile.getText().toString();
        // The mobile number is checked for emptiness before a code is requested; its format is not
        // checked here.
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.change_mobile_hint);
            return;
        }
        mPresenter.getCode(mobile);
    }

    @OnClick(R.id.btn_submit)
    void setPhone() {
        String mobile = edit_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.change_mobile_hint);
            return;
        }
        String code = edit_code.getText().toString();
        // Both fields must be filled, and the mobile number is checked first, so its hint takes
        // precedence.
        if (TextUtils.isEmpty(code)) {
            showError(R.string.change_code_hint);
            return;
        }
        mPresenter.setPhone(mobile, code);
    }

    @Override
    protected EditPhoneContact.Presenter initPresenter() {
        return new EditPhonePresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_phone;
    }

    @Override
    public void onGetCode(String message) {
        showError(message);
        // Resetting to 60 and sending the first tick at once disables the button right away,
        // before the first delayed tick.
        count = 60;
        mHandler.sendEmptyMessage(FLAG_FRESH_TIME);
    }

    @Override
    public void onSetPhone(String message) {
        showError(message);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
