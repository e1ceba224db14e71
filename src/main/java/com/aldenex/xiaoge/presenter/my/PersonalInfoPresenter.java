/*
 * Requests account data through MyNetHelper.getMyInfo and delivers the resulting Account to the
 * view. getMyInfo first cancels any call still held in callGetMyInfo, then calls start() and
 * issues the request. On a positive status the Account goes to onGetMyInfo; otherwise the message
 * reaches showError and the status goes to AccountInfo.checkStatus. destroy cancels the held call.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Account;
import com.aldenex.xiaoge.bean.api.result.AccountResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContact.View>
        implements PersonalInfoContact.Presenter {

    private Call<ResponseBody> callGetMyInfo;


    public PersonalInfoPresenter(PersonalInfoContact.View view) {
        super(view);
    }

    @Override
    public void getMyInfo() {
        // Cancelling first lets a repeated call replace the earlier request instead of running
        // beside it.
        if (callGetMyInfo != null) {
            callGetMyInfo.cancel();
        }
        final PersonalInfoContact.View view = getView();
        start();
        callGetMyInfo = MyNetHelper.getMyInfo(new ResultHandler<AccountResult>(getContext()) {
            @SuppressWarnings("unchecked")
            @Override
            public void onResult(AccountResult data) {
                // A status above zero means success; zero or any negative status takes the error
                // path.
                if (data.getStatus() > 0) {
                    view.onGetMyInfo((Account) data.getData());
                } else {
                    onFailure(data.getMsg());
                    AccountInfo.checkStatus(PersonalInfoPresenter.this.getContext(), data.getStatus());
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetMyInfo != null) {
            callGetMyInfo.cancel();
        }
    }

}
