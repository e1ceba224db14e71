/*
 * Runs the registration screen's two server requests: fetching a verification code for a phone
 * number and submitting the registration form. Each outcome goes to the attached view. Each
 * request method cancels its own earlier pending call, calls start(), captures the view and stores
 * the new Call in a field, so destroy() can cancel whatever is still pending. A response with
 * status above zero goes to the view's success callback; any other status shows its message
 * through showError.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RegisterPresenter extends BasePresenter<RegisterContact.View> implements RegisterContact.Presenter {

    /**
     * Holds the latest verification-code request so a repeated request or destroy() can cancel it.
     * The two fields are independent, so a pending code request does not cancel a registration
     * request.
     */
    private Call<ResponseBody> call_get_code;
    private Call<ResponseBody> call_register;

    public RegisterPresenter(RegisterContact.View view) {
        super(view);
    }

    @Override
    public void getVerificationCode(final String phone) {
        if (call_get_code != null) {
            call_get_code.cancel();
        }
        start();
        final RegisterContact.View view = getView();
        // 1: verification code for registration
        call_get_code = AccountNetHelper.getVerificationCode(phone, 1, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {//注册处
                // Status 1 reaches onGetVerificationCode, while status 0 or any negative value
                // counts as a rejection and its message is sent into onFailure.
                if (result.getStatus() > 0) {
                    view.onGetVerificationCode();//获取验证码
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
    public void register(final String mobile,
                         String code,
                         String password,
                         final String anotherMobile,
                         String inviteCode) {
        if (call_register != null) {
            call_register.cancel();
        }
        start();
        final RegisterContact.View view = getView();
        call_register = AccountNetHelper.register(mobile, code, password, anotherMobile, inviteCode,
                new ResultHandler<AccountResult>(getContext()) {
                    @Override
                    public void onResult(AccountResult result) {
                        // Unlike the other account presenters, a non-positive status here is only
                        // shown as an error; no AccountInfo.checkStatus call follows it.
                        if (result.getStatus() > 0) {
                            view.onRegister(result.getData());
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
        if (call_get_code != null) {
            call_get_code.cancel();
        }
        if (call_register != null) {
            call_register.cancel();
        }
    }
}
