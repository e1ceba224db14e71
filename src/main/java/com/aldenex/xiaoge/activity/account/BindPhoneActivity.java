/*
 * Binds a phone number to the account described by the oauth, unionid, openid, head picture and
 * nickname values. show() packs these into the intent, initArgs() reads them back, and sumbmit
 * sends them to the presenter with the typed mobile, code and invite code. A code request goes to
 * the presenter. Its onGetVerificationCode callback starts a once-a-second countdown on mHandler
 * that keeps the code button disabled. When binding succeeds, the account is saved, the main
 * screen opens if asked for, and both the login screen and this one close.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.bean.api.Account;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.presenter.account.BindPhoneContact;
import com.aldenex.xiaoge.presenter.account.BindPhonePresenter;

public class BindPhoneActivity extends PresenterActivity<BindPhoneContact.Presenter> implements BindPhoneContact.View{

    /**
     * What-value of the countdown message; the handler returns false for any other message so it
     * falls through to default handling.
     */
    private final int FLAG_FRESH_TIME = 2;

    /**
     * These keys are shared by show() and initArgs(); renaming one side alone loses that value.
     */
    private static String KEY_IS_SHOW_MAIN = "key_is_show_main";
    private static String KEY_OAUTH = "key_oauth";
    private static String KEY_UNIONID = "key_unionid";
    private static String KEY_OPENID = "key_openid";
    private static String KEY_HEAD_PIC = "key_head_pic";
    private static String KEY_NICKNAME = "key_nickname";

    /**
     * Set once in initArgs and passed unchanged to bindPhone on submit.
     */
    private boolean isShowMain;
    private String oauth;
    private String unionid;
    private String openid;
    private String head_pic;
    private String nickname;

    @BindView(R.id.edit_mobile)
    EditText edit_mobile;

    @BindView(R.id.edit_code)
    EditText edit_code;

    @BindView(R.id.tv_code_time)
    TextView tv_code_time;

    @BindView(R.id.edit_invite)
    TextView edit_invite;

    // 倒计时
    private Handler mHandler;
    /**
     * Seconds left on the countdown; set to 60 by onGetVerificationCode and lowered by one per
     * handled message.
     */
    private int count;

    /**
     * Every value is stored as an extra under a KEY_ constant, and initArgs reads it back under
     * the same key.
     */
    public static void show(Context context, boolean isShowMain, String oauth, String unionid, String openid, String head_pic, String nickname) {
        Intent intent = new Intent();
        intent.setClass(context, BindPhoneActivity.class);
        intent.putExtra(KEY_IS_SHOW_MAIN,isShowMain);
        intent.putExtra(KEY_OAUTH,oauth);
        intent.putExtra(KEY_UNIONID,unionid);
        intent.putExtra(KEY_OPENID,openid);
        intent.putExtra(KEY_HEAD_PIC,head_pic);
        intent.putExtra(KEY_NICKNAME,nickname);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // getBoolean yields false when the extra is missing, so the main screen is then not opened
        // after binding.
        isShowMain = bundle.getBoolean(KEY_IS_SHOW_MAIN);
        oauth = bundle.getString(KEY_OAUTH);
        unionid = bundle.getString(KEY_UNIONID);
        openid = bundle.getString(KEY_OPENID);
        head_pic = bundle.getString(KEY_HEAD_PIC);
        nickname = bundle.getString(KEY_NICKNAME);
        return super.initArgs(bundle);
    }

    @Override
    protected void initData() {
        super.initData();

        // Each FLAG_FRESH_TIME message shows count, queues the next message one second later, then
        // decrements. Starting from 60, the button reads 60, 59 … 1, and on the message after 1 it
        // is re-enabled, about 60 seconds after the code was sent.
        mHandler = new Handler(msg -> {
            if (msg.what == FLAG_FRESH_TIME) {
                if (count > 0) {
                    tv_code_time.setEnabled(false);
                    tv_code_time.setTextColor(getResources().getColor(R.color.text_hint));
                    tv_code_time.setText(String.format(getResources().getString(R.string.public_btn_send_verification_code_agree), count));
                    mHandler.sendEmptyMessageDelayed(FLAG_FRESH_TIME, 1000);
                    count--;
                } else {
                    // Clears any countdown message still queued, so no later tick disables the
                    // button again once it shows the send text.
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
    void getCode() {
        String mobile = edit_mobile.getText().toString();
        // Only emptiness is checked here; the number's format is not checked.
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.hint_phone);
            return;
        }
        mPresenter.getVerificationCode(mobile);
    }

    @OnClick(R.id.btn_submit)
    void sumbmit() {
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

        // The invite code is optional: it is sent even when empty.
        String invite_code = edit_invite.getText().toString();

        mPresenter.bindPhone(oauth,unionid, openid, head_pic, nickname, mobile, code, invite_code);
    }

    @Override
    protected BindPhoneContact.Presenter initPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    public void onGetVerificationCode() {
        hideDialogLoading();
        // Must be set before the first message, because the handler reads count when that message
        // is handled.
        count = 60;
        // 启动倒计时
        mHandler.sendEmptyMessage(FLAG_FRESH_TIME);
    }

    @Override
    public void onBindPhone(Account account) {
        hideDialogLoading();
        // The account is saved before any screen is opened or closed.
        AccountInfo.saveUserInfo(account);

        if (isShowMain) {
            // 到主页面
            MainActivity.show(mContext);
        }

        // 登录
        LoginActivity.finishLogin();
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
