/*
 * Loads and submits the service promise made of two counts. Both requests follow one pattern:
 * cancel the earlier call held in that request's field, call start(), capture the view, and keep
 * the new Call so destroy() can cancel it. A positive status is reported as success; any other
 * status shows the server message and is then passed to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.ServicePromiseResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ServiceInformationFillPromisePresenter extends BasePresenter<ServiceInformationFillPromiseContact.View>
        implements ServiceInformationFillPromiseContact.Presenter {

    /**
     * There is one field per request type, so submitting does not cancel a load still in flight,
     * and a load does not cancel a submission.
     */
    private Call<ResponseBody> callGetServicePromise;
    private Call<ResponseBody> callSubmitServicePromise;

    public ServiceInformationFillPromisePresenter(ServiceInformationFillPromiseContact.View view) {
        super(view);
    }

    @Override
    public void getServicePromise() {
        if (callGetServicePromise != null) {
            callGetServicePromise.cancel();
        }
        final ServiceInformationFillPromiseContact.View view = getView();
        start();
        callGetServicePromise = AccountNetHelper.getServicePromise(new ResultHandler<ServicePromiseResult>(getContext()) {
            @Override
            public void onResult(ServicePromiseResult result) {
                if (result.getStatus() > 0) {
                    view.onGetServicePromise(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ServiceInformationFillPromisePresenter.this.getContext(),
                            result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    @Override
    public void submitServicePromise(int onTimeTimes, int inviteTimes) {
        if (callSubmitServicePromise != null) {
            callSubmitServicePromise.cancel();
        }
        final ServiceInformationFillPromiseContact.View view = getView();
        start();
        callSubmitServicePromise = AccountNetHelper.submitServicePromise(onTimeTimes, inviteTimes, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    // Success delivers only the message string; the view receives no promise
                    // object from this call.
                    view.onSubmitServicePromise(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ServiceInformationFillPromisePresenter.this.getContext(),
                            result.getStatus());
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
        // The base class is torn down first, then each request still held is cancelled; a null
        // field means that request was never started.
        super.destroy();
        if (callGetServicePromise != null) {
            callGetServicePromise.cancel();
        }
        if (callSubmitServicePromise != null) {
            callSubmitServicePromise.cancel();
        }
    }
}
