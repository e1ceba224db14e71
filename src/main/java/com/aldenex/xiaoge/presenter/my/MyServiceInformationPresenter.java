/*
 * Fetches service information through MyNetHelper and hands the result object to the view
 * unchanged. The request follows one pattern: cancel the stored Call, call start(), store the new
 * Call. destroy() cancels the stored Call after the base teardown.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.MyServiceInformation;
import com.aldenex.xiaoge.bean.api.result.MyServiceInformationResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyServiceInformationPresenter extends BasePresenter<MyServiceInformationContact.View>
        implements MyServiceInformationContact.Presenter {

    private Call<ResponseBody> callGetMyServiceInformation;

    public MyServiceInformationPresenter(MyServiceInformationContact.View view) {
        super(view);
    }

    @Override
    public void getMyServiceInformation() {
        // Cancelling first leaves at most one fetch stored in the field, so destroy() has only one
        // call to cancel.
        if (callGetMyServiceInformation != null) callGetMyServiceInformation.cancel();
        MyServiceInformationContact.View view = getView();
        start();
        callGetMyServiceInformation = MyNetHelper.getMyServiceInformation(new ResultHandler<MyServiceInformationResult>(getContext()) {
            @Override
            public void onResult(MyServiceInformationResult result) {
                if (result.getStatus() > 0) {
                    view.onGetMyServiceInformation(result.getData());
                } else {
                    // Failure is reported through the handler's own onFailure, then the status is
                    // passed to AccountInfo.checkStatus.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MyServiceInformationPresenter.this.getContext(), result.getStatus());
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
        if (callGetMyServiceInformation != null) callGetMyServiceInformation.cancel();
    }
}
