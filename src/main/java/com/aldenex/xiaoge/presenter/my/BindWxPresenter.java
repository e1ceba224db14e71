/*
 * Backs a screen that reads the user's payout account info, requests an SMS code and binds an
 * account, using three independent network requests. Each public method cancels its own previous
 * call, keeps the view it started with, calls start() and stores the new Call in a field so
 * destroy() can cancel it. A response with a status above zero goes to the matching view callback.
 * Otherwise its message goes to showError and, for two of the three requests, the status is also
 * passed to AccountInfo.checkStatus.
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

public class BindWxPresenter extends BasePresenter<BindWxContact.View> implements BindWxContact.Presenter {
    /**
     * There is one field per request kind, so a slow request of one kind never cancels another;
     * each holds the most recent Call and stays null until its method first runs.
     */
    private Call<ResponseBody> callGetPayAccountInfo;
    private Call<ResponseBody> callGetBindWx;
    private Call<ResponseBody> callGetCode;

    public BindWxPresenter(BindWxContact.View view) {
        super(view);
    }

    @Override
    public void getPayAccountInfo() {
        // Cancelling the earlier call first means a repeated tap leaves only the newest request
        // able to report back.
        if (callGetPayAccountInfo != null) callGetPayAccountInfo.cancel();
        final BindWxContact.View view = getView();
        start();
        callGetPayAccountInfo = MyNetHelper.getPayAccountInfo(2, new ResultHandler<PayAccountResult>(getContext()) {
            @Override
            public void onResult(PayAccountResult result) {
                // Status 1 counts as success; 0 or -1 sends the message to showError through
                // onFailure and then passes that status to checkStatus.
                if (result.getStatus() > 0) view.onGetPayAccountInfo(result.getData());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BindWxPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String strRes) {
                view.showError(strRes);
            }
        });
    }

    @Override
    public void getCode(String mobile) {
        if (callGetCode != null) callGetCode.cancel();
        final BindWxContact.View view = getView();
        start();
        callGetCode = AccountNetHelper.getVerificationCode(mobile, 3, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                // Unlike the other two requests, a failed status here only shows the message;
                // checkStatus is not called.
                if (result.getStatus() > 0) view.onGetCode();
                else onFailure(result.getMsg());
            }

            @Override
            public void onFailure(String strRes) {
                view.showError(strRes);
            }
        });
    }

    @Override
    public void bindWx(String openId, String nickName, String mobile, String code) {
        if (callGetBindWx != null) callGetBindWx.cancel();
        final BindWxContact.View view = getView();
        start();
        callGetBindWx = MyNetHelper.bindPayAccount(openId, "", 2, nickName, mobile, code, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) view.onBindWx(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BindWxPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String strRes) {
                view.showError(strRes);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetPayAccountInfo != null) callGetPayAccountInfo.cancel();
        if (callGetBindWx != null) callGetBindWx.cancel();
        if (callGetCode != null) callGetCode.cancel();
    }
}
