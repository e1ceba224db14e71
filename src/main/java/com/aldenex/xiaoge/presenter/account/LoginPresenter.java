/*
 * Logs in with phone and password through AccountNetHelper and returns the Account to the view, or
 * shows the server or network error. Only one login request is tracked; a repeat cancels the
 * earlier one, and destroy() cancels any still pending.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Account;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LoginPresenter extends BasePresenter<LoginContact.View> implements LoginContact.Presenter {

    /**
     * Pending login request, null until the first login() call.
     */
    private Call<ResponseBody> callLogin;

    public LoginPresenter(LoginContact.View view) {
        super(view);
    }

    @Override
    public void login(String phone, String password) {

        if (callLogin != null) {
            callLogin.cancel();
        }

        start();

        final LoginContact.View view = getView();
        callLogin = AccountNetHelper.login(phone, password, new ResultHandler<AccountResult>(getContext()) {
            @Override
            public void onResult(AccountResult result) {
                // Success needs a positive status; unlike the learning presenters, a failed login
                // does not call AccountInfo.checkStatus.
                if (result.getStatus() > 0) {
                    view.onLogin(result.getData());
                } else {
                    onFailure(result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });

    }

    @Override
    public void destroy() {
        super.destroy();
        if (callLogin != null) {
            callLogin.cancel();
        }
    }

}
