/*
 * Sends the entered text to MyNetHelper.setAnotherMobile. It reports the server's message to
 * onSetAnotherMobile when the status is above zero, and otherwise to showError followed by
 * AccountInfo.checkStatus. The one stored Call lets a repeat submit cancel the earlier one and
 * lets destroy() cancel it.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EditAnotherMobilePresenter extends BasePresenter<EditAnotherMobileContact.View> implements EditAnotherMobileContact.Presenter {
    private Call<ResponseBody> callSet;

    public EditAnotherMobilePresenter(EditAnotherMobileContact.View view) {
        super(view);
    }

    @Override
    public void setAnotherMobile(String text) {
        if (callSet != null) callSet.cancel();
        final EditAnotherMobileContact.View view = getView();
        start();
        // text is passed on as given; empty or null input is not rejected here.
        callSet = MyNetHelper.setAnotherMobile(text, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) view.onSetAnotherMobile(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    // checkStatus runs after onFailure, so the message is shown before the status
                    // is handled.
                    AccountInfo.checkStatus(EditAnotherMobilePresenter.this.getContext(), result.getStatus());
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
        if (callSet != null) callSet.cancel();
    }
}
