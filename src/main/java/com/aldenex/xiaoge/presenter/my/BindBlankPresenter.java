/*
 * Loads the saved bank pay account and the list of bank names, and binds a bank card through
 * MyNetHelper, reporting each reply to BindBlankContact.View. It mirrors BindAlipayPresenter but
 * uses account type 0 and no phone code. Every request cancels its own earlier call through a
 * per-kind field before starting. A status above zero goes to the matching callback; any other
 * status is shown through showError and then passed to AccountInfo.checkStatus. destroy cancels
 * all three calls.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.PayAccountResult;
import com.aldenex.xiaoge.bean.api.result.StringListResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BindBlankPresenter extends BasePresenter<BindBlankContact.View> implements BindBlankContact.Presenter {
    private Call<ResponseBody> callGetPayAccountInfo;
    private Call<ResponseBody> callGetBindBlank;
    private Call<ResponseBody> callGetBlankList;

    public BindBlankPresenter(BindBlankContact.View view) {
        super(view);
    }

    @Override
    public void getPayAccountInfo() {
        if (callGetPayAccountInfo != null) {
            callGetPayAccountInfo.cancel();
        }
        final BindBlankContact.View view = getView();
        start();
        // Type 0 matches the type passed to bindPayAccount in bindBlank; the Alipay presenter uses
        // 1 in both places.
        callGetPayAccountInfo = MyNetHelper.getPayAccountInfo(0, new ResultHandler<PayAccountResult>(getContext()) {
            @Override
            public void onResult(PayAccountResult result) {
                if (result.getStatus() > 0) {
                    view.onGetPayAccountInfo(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BindBlankPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void getBlankList() {
        if (callGetBlankList != null) {
            callGetBlankList.cancel();
        }
        final BindBlankContact.View view = getView();
        start();
        // The names come back as a plain string list in result.getData() and are handed to
        // onGetBlankList unchanged.
        callGetBlankList = MyNetHelper.getBlankList(new ResultHandler<StringListResult>(getContext()) {
            @Override
            public void onResult(StringListResult result) {
                if (result.getStatus() > 0) {
                    view.onGetBlankList(result.getData());
                } else {
                    // For example, a status of 0 shows result.getMsg() through the onFailure
                    // override, and then checkStatus receives 0.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BindBlankPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void bindBlank(String account, String realName, String mobile, String bankName) {
        // Repeating the bind while one is pending cancels the earlier call, so only the latest
        // reply is shown.
        if (callGetBindBlank != null) {
            callGetBindBlank.cancel();
        }
        final BindBlankContact.View view = getView();
        start();
        // Argument order differs from the Alipay call. The bank name is in second place, where the
        // Alipay call passes an empty string. The verification code is empty because this flow
        // sends no code.
        callGetBindBlank = MyNetHelper.bindPayAccount(account, bankName, 0, realName, mobile, "", new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                // On success the view gets the server message rather than data.
                if (result.getStatus() > 0)
                    view.onBindBlank(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BindBlankPresenter.this.getContext(), result.getStatus());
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
        // The base teardown runs first, and then the three calls are cancelled. Because the fields
        // are never cleared, some of these calls may already have finished.
        super.destroy();
        if (callGetPayAccountInfo != null) {
            callGetPayAccountInfo.cancel();
        }
        if (callGetBlankList != null) {
            callGetBlankList.cancel();
        }
        if (callGetBindBlank != null) {
            callGetBindBlank.cancel();
        }
    }
}
