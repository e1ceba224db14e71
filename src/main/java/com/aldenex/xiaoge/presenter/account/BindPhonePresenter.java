/*
 * Drives the phone binding screen with two independent requests through AccountNetHelper: sending
 * a verification code and binding the phone, which returns an Account. Each request kind has its
 * own Call field, so a new code request cancels only an earlier code request, not a pending bind.
 * Success is a positive status; anything else ends in view.showError with the server message.
 * destroy() cancels both calls.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Account;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindPhonePresenter extends BasePresenter<BindPhoneContact.View> implements BindPhoneContact.Presenter {

    /**
     * Pending code request and pending bind request, tracked separately so each can be cancelled
     * on its own.
     */
    private Call<ResponseBody> callGetVerificationCode;
    private Call<ResponseBody> callBindPhone;

    public BindPhonePresenter(BindPhoneContact.View view) {
        super(view);
    }

    @Override
    public void getVerificationCode(String phone) {

        if (callGetVerificationCode != null) {
            callGetVerificationCode.cancel();
        }

        final BindPhoneContact.View view = getView();
        start();

        // The constant 1 is passed as the second argument unchanged; ForgetPasswordPresenter sends
        // the same value.
        callGetVerificationCode = AccountNetHelper.getVerificationCode(phone, 1, new ResultHandler<StringResult>(getContext()) {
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
    public void bindPhone(String oauth, String unionId, String openId, String headPic, String nickName,
                          String mobile, String code, String recommendId) {

        if (callBindPhone != null) {
            callBindPhone.cancel();
        }

        final BindPhoneContact.View view = getView();
        start();

        // All eight arguments are forwarded in their declared order with the handler last; on
        // success the returned Account is handed to onBindPhone.
        callBindPhone = AccountNetHelper.bindPhone(oauth, unionId, openId, headPic, nickName, mobile, code, recommendId, new ResultHandler<AccountResult>(getContext()) {
            @Override
            public void onResult(AccountResult result) {
                if (result.getStatus() > 0) {
                    view.onBindPhone(result.getData());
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
        if (callGetVerificationCode != null) {
            callGetVerificationCode.cancel();
        }
        if (callBindPhone != null) {
            callBindPhone.cancel();
        }
    }

}
