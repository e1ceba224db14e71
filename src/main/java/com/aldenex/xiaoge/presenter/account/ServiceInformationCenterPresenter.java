/*
 * Loads the account's service-information record and hands it to the view. The single Call field
 * tracks the pending request, so a repeat call replaces it and destroy() cancels it.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.ServiceInformationCenterResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ServiceInformationCenterPresenter extends BasePresenter<ServiceInformationCenterContact.View>
        implements ServiceInformationCenterContact.Presenter {

    private Call<ResponseBody> callGetServiceInformation;

    public ServiceInformationCenterPresenter(ServiceInformationCenterContact.View view) {
        super(view);
    }

    @Override
    public void getServiceInformation() {
        if (callGetServiceInformation != null) {
            callGetServiceInformation.cancel();
        }
        // The callbacks use this reference, taken when the request is made, rather than one looked
        // up when the response arrives.
        final ServiceInformationCenterContact.View view = getView();

        start();
        callGetServiceInformation = AccountNetHelper.getServiceInformation(new ResultHandler<ServiceInformationCenterResult>(getContext()) {
            @Override
            public void onResult(ServiceInformationCenterResult result) {
                if (result.getStatus() > 0) {
                    view.onGetServiceInformation(result.getData());
                } else {
                    // A non-positive status first shows the server message, then passes the status
                    // code to AccountInfo.checkStatus with this presenter's context, so both steps
                    // run for every rejected response.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ServiceInformationCenterPresenter.this.getContext(),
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
        super.destroy();
        if (callGetServiceInformation != null) {
            callGetServiceInformation.cancel();
        }
    }
}
