/*
 * Loads the saved Alipay pay account, requests a phone verification code, and binds an account,
 * each through a network helper, and reports the replies to BindAlipayContact.View. Each kind of
 * request has its own call field and cancels only its own earlier call; destroy cancels all three.
 * Replies with a status above zero go to the matching view callback, and all others are shown
 * through showError.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.PayAccountResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindAlipayPresenter extends BasePresenter<BindAlipayContact.View> implements BindAlipayContact.Presenter {
    private Call<ResponseBody> callGetPayAccountInfo;
    private Call<ResponseBody> callGetBindAlipay;
    private Call<ResponseBody> callGetCode;

    public BindAlipayPresenter(BindAlipayContact.View view) {
        super(view);
    }

    @Override
    public void getPayAccountInfo() {
        if (callGetPayAccountInfo != null) {
            callGetPayAccountInfo.cancel();
        }
        // The view is captured before the request, so the handler reports to the view that was
        // current when the call was made.
        final BindAlipayContact.View view = getView();
        start();
        // Account type 1 is the same value that bindAlipay sends to bindPayAccount;
        // BindBlankPresenter uses 0 in both places.
        callGetPayAccountInfo = MyNetHelper.getPayAccountInfo(1, new ResultHandler<PayAccountResult>(getContext()) {
            @Override
            public void onResult(PayAccountResult result) {
                if (result.getStatus() > 0) {
                    view.onGetPayAccountInfo(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BindAlipayPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void getCode(String phone) {
        if (callGetCode != null) {
            callGetCode.cancel();
        }
        final BindAlipayContact.View view = getView();
        start();
        // The phone number and the value 3 go to AccountNetHelper.getVerificationCode. On a
        // non-positive status only the message is shown; unlike the other handlers in this class,
        // this one does not call checkStatus.
        callGetCode = AccountNetHelper.getVerificationCode(phone, 3, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0)
                    view.onGetCode();
                else
                    onFailure(result.getMsg());
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void bindAlipay(String account, String realName, String mobile, String code) {
        // A second bind while one is pending cancels the first, so only the last submission's
        // reply reaches onBindAlipay.
        if (callGetBindAlipay != null) {
            callGetBindAlipay.cancel();
        }
        final BindAlipayContact.View view = getView();
        start();
        // The bank name argument is empty and the type is 1. The code goes where the bank flow
        // passes an empty string.
        callGetBindAlipay = MyNetHelper.bindPayAccount(account, "", 1, realName, mobile, code, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                // On a successful bind the view receives the server's message, not data.
                if (result.getStatus() > 0)
                    view.onBindAlipay(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BindAlipayPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        // The fields are never cleared, so destroy may cancel calls that have already completed.
        super.destroy();
        if (callGetPayAccountInfo != null) {
            callGetPayAccountInfo.cancel();
        }
        if (callGetBindAlipay != null) {
            callGetBindAlipay.cancel();
        }
        if (callGetCode != null) {
            callGetCode.cancel();
        }
    }
}
