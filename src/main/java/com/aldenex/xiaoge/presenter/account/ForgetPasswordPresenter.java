/*
 * Runs the forgotten-password flow: getVerificationCode asks AccountNetHelper to send a code, and
 * changePassword submits it through forgetPassword with the new password. The two requests are
 * tracked in separate fields, each cancelled when reissued and both cancelled in destroy().
 * Neither branch calls AccountInfo.checkStatus; a non-positive status only reaches the view as an
 * error message.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContact.View> implements ForgetPasswordContact.Presenter {

    /**
     * Pending code request; on each getVerificationCode the old one is cancelled and replaced.
     */
    private Call<ResponseBody> call_get_code;
    private Call<ResponseBody> call_change_password;

    public ForgetPasswordPresenter(ForgetPasswordContact.View view) {
        super(view);
    }

    @Override
    public void getVerificationCode(String phone) {

        if (call_get_code != null) {
            call_get_code.cancel();
        }

        // start() runs before the view reference is captured for the callbacks.
        start();

        final ForgetPasswordContact.View view = getView();
        call_get_code = AccountNetHelper.getVerificationCode(phone, 1, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onGetVerificationCode();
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
    public void changePassword(String phone, String verificationCode, String newPassword) {

        if (call_change_password != null) {
            call_change_password.cancel();
        }

        start();

        final ForgetPasswordContact.View view = getView();
        // Phone, code and new password are forwarded unchanged; success carries no data, so the
        // view only gets onChangePassword.
        call_change_password = AccountNetHelper.forgetPassword(phone, verificationCode, newPassword, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onChangePassword();
                } else {
                    // Routes the server message through the same onFailure used for transport
                    // errors.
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
        if (call_change_password != null) {
            call_change_password.cancel();
        }
    }

}
