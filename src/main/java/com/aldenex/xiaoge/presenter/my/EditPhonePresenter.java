/*
 * Changes the phone number in two requests. getCode asks AccountNetHelper for a verification code
 * for a mobile, and setPhone submits the mobile with that code through MyNetHelper. The two calls
 * are stored separately, so requesting a code again does not cancel a pending setPhone. Both
 * report a status above zero to the view with the server's message; otherwise they show the
 * message and pass the status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class EditPhonePresenter extends BasePresenter<EditPhoneContact.View> implements EditPhoneContact.Presenter {
    private Call<ResponseBody> callGetCode;
    private Call<ResponseBody> callSet;

    public EditPhonePresenter(EditPhoneContact.View view) {
        super(view);
    }

    @Override
    public void getCode(String mobile) {
        if (callGetCode != null) callGetCode.cancel();
        final EditPhoneContact.View view = getView();
        start();
        // BindWxPresenter calls the same helper with 3; this argument is the only difference
        // between the two code requests.
        callGetCode = AccountNetHelper.getVerificationCode(mobile, 2, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) view.onGetCode(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(EditPhonePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String strRes) {
                view.showError(strRes);
            }
        });
    }

    @Override
    public void setPhone(String mobile, String code) {
        if (callSet != null) callSet.cancel();
        final EditPhoneContact.View view = getView();
        start();
        // Nothing here ties this call to an earlier getCode; mobile and code are sent as given,
        // whatever order the methods were called in.
        callSet = MyNetHelper.setPhone(mobile, code, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) view.onSetPhone(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(EditPhonePresenter.this.getContext(), result.getStatus());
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
        if (callGetCode != null) callGetCode.cancel();
        if (callSet != null) callSet.cancel();
    }
}
