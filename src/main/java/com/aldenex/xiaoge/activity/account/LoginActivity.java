/*
 * Login screen. Opening it clears the stored account and the network token, pre-fills the mobile
 * field, and sends the typed mobile and password to a LoginPresenter, which reports success
 * through onLogin. The boolean passed to show travels through the intent into isShowMain. It is
 * handed on to the register screen and to the OpenSDK auth state, and it decides whether the main
 * screen opens after login. A static reference to the live instance lets finishLogin close this
 * screen from code that holds no reference to it.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.net.Network;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.activity.MainActivity;
import com.aldenex.xiaoge.bean.api.Account;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.presenter.account.LoginContact;
import com.aldenex.xiaoge.presenter.account.LoginPresenter;

import java.security.SecureRandom;

public class LoginActivity extends PresenterActivity<LoginContact.Presenter> implements LoginContact.View {

    /**
     * Same key value as the one in RegisterActivity, so the flag carries over unchanged when the
     * user switches between the two screens.
     */
    private static String FLAG_IS_SHOW_MAIN = "flag_is_show_main";
    /**
     * Set in initArgs and cleared in onDestroy and finishLogin, so a destroyed screen does not
     * stay reachable through it.
     */
    private static LoginActivity activity;
    @BindView(R.id.edit_mobile)
    EditText edit_mobile;
    @BindView(R.id.edit_password)
    EditText edit_password;
    private boolean isShowMain = false;

    public static void show(Context context, boolean isShowMain) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        intent.putExtra(FLAG_IS_SHOW_MAIN, isShowMain);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing extra reads as false, so a screen opened without the flag only finishes after
        // login.
        isShowMain = bundle.getBoolean(FLAG_IS_SHOW_MAIN);
        activity = this;
        return super.initArgs(bundle);
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Saving an empty Account and dropping the token logs the user out each time this screen
        // is built.
        Account account = new Account();
        AccountInfo.saveUserInfo(account);
        Network.setToken(null);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        super.initData();
        String mobile = AccountInfo.getMobile();
        edit_mobile.setText(mobile);
    }

    @OnClick(R.id.btn_to_register)
    void toRegister() {
        RegisterActivity.show(mContext, isShowMain);
        // Finishing here keeps only one of the two account screens on the back stack.
        finish();
    }

    @OnClick(R.id.btn_login)
    void login() {
        String mobile = edit_mobile.getText().toString();
        // Only emptiness is checked. The mobile and password go to the presenter as typed, without
        // trimming.
        if (TextUtils.isEmpty(mobile)) {
            showError(R.string.hint_register_phone);
            return;
        }
        String password = edit_password.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showError(R.string.hint_password);
            return;
        }
        mPresenter.login(mobile, password);
    }

    @OnClick(R.id.tv_to_get_password)
    void toGetPassword() {
        ForgetPasswordActivity.show(mContext);
    }

    @OnClick({R.id.tv_wx_login, R.id.im_wx_login})
    void wxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        SecureRandom random = new SecureRandom();
        // The state joins the package name, a random number from 0 to 9999 and the flag, for
        // example the package name followed by 427true.
        req.state = getPackageName() + random.nextInt(10000) + isShowMain;
        MyApp.getInstance().mWxApi.sendReq(req);
    }

    @Override
    protected LoginContact.Presenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onLogin(Account account) {
        hideDialogLoading();
        // The account is saved before any navigation. With isShowMain false the screen only
        // finishes, which uncovers whatever was beneath it.
        AccountInfo.saveUserInfo(account);
        if (isShowMain) {
            MainActivity.show(mContext);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activity = null;
    }

    /**
     * Does nothing when no login screen is alive. Nulling the field after finish makes a second
     * call a no-op.
     */
    public static void finishLogin() {
        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }
}
