/*
 * Loads the personal-center data through MyNetHelper.getMyPersonalInfo. Each call cancels the
 * previous request, calls start(), and keeps the new Call so that destroy can cancel it. A status
 * above zero passes the data to the view. Any other status goes to showError and then
 * AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.PersonalInfo;
import com.aldenex.xiaoge.bean.api.result.PersonalInfoResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyPresenter extends BasePresenter<MyContact.View> implements MyContact.Presenter {
    private Call<ResponseBody> callGetMyPersonalCenter;

    public MyPresenter(MyContact.View view) {
        super(view);
    }

    @Override
    public void getMyPersonalCenter() {
        // Cancelling first means repeated refreshes leave only the newest request running.
        if (callGetMyPersonalCenter != null) callGetMyPersonalCenter.cancel();

        MyContact.View view = getView();
        start();

        callGetMyPersonalCenter = MyNetHelper.getMyPersonalInfo(new ResultHandler<PersonalInfoResult>(getContext()) {
            @Override
            public void onResult(PersonalInfoResult result) {
                if (result.getStatus() > 0) {
                    // getData is cast to PersonalInfo before being handed to the view.
                    view.onGetMyPersonalCenter((PersonalInfo) result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MyPresenter.this.getContext(), result.getStatus());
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
        super.destroy();

        // Base cleanup runs first, then the pending personal-info call is cancelled.
        if (callGetMyPersonalCenter != null) callGetMyPersonalCenter.cancel();
    }
}
