/*
 * Settings screen: it shows the app version, opens the password, notice, about and feedback
 * screens, and handles account cancellation and exit. Taps arrive through the view binding.
 * Cancellation goes to the presenter, whose success callback sends the user to login and closes
 * this screen.
 */
package com.aldenex.xiaoge.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.AppInfoUtil;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.WebActivity;
import com.aldenex.xiaoge.activity.account.LoginActivity;
import com.aldenex.xiaoge.dialog.ConfirmDialog;
import com.aldenex.xiaoge.presenter.my.SetCenterContact;
import com.aldenex.xiaoge.presenter.my.SetCenterPresenter;

public class SetCenterActivity extends PresenterActivity<SetCenterContact.Presenter> implements SetCenterContact.View {

    /**
     * Starts this screen with an explicit intent and no extras.
     */
    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SetCenterActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected void initWidget() {
        super.initWidget();

        // The version text is filled once, when the widgets are initialised.
        String version = AppInfoUtil.getVersionName(mContext);
        tv_version.setText(version);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_set_password)
    void setPassword() { SetPasswordActivity.show(mContext); }

    @OnClick(R.id.layout_set_notice)
    void setNotice() { SetNoticeActivity.show(mContext); }

    @OnClick(R.id.layout_about_us)
    void aboutUs() { WebActivity.show(mContext, 6); }

    @OnClick(R.id.layout_feedback)
    void feedback() { FeedbackActivity.show(mContext); }

    @OnClick(R.id.layout_cancellation)
    void cancellation() {
        // The presenter is handed the cancellation only from the dialog's callback, never directly
        // from the tap.
        new ConfirmDialog(mContext, null, getString(R.string.my_set_set_cancellation_hint), new Runnable() {
            @Override
            public void run() {
                mPresenter.cancellation();
            }
        }).show();
    }

    @OnClick(R.id.btn_exit)
    void exit() {
        // The login screen is started first, then the app's own process is ended.
        LoginActivity.show(mContext, true);
        Process.killProcess(Process.myPid());
    }

    @Override
    protected SetCenterContact.Presenter initPresenter() {
        return new SetCenterPresenter(this);
    }

    @Override
    public void onCancellation(String msg) {
        LoginActivity.show(mContext, true);
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_set_center;
    }
}
