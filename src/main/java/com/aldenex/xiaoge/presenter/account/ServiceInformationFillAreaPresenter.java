/*
 * Fetches the list of selectable service areas and saves the area chosen by id, passing results to
 * the view. Each of the two requests has its own Call field. Starting one cancels only its own
 * earlier call, and destroy() cancels both. Non-positive statuses show the server message and then
 * go to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.ServiceAreaListResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ServiceInformationFillAreaPresenter extends BasePresenter<ServiceInformationFillAreaContact.View>
        implements ServiceInformationFillAreaContact.Presenter {

    /**
     * Kept so that a second getServiceAreaList call replaces the first instead of letting two
     * responses reach the view.
     */
    private Call<ResponseBody> callGetServiceAreaList;
    private Call<ResponseBody> callSetServiceAreas;

    public ServiceInformationFillAreaPresenter(ServiceInformationFillAreaContact.View view) {
        super(view);
    }

    @Override
    public void getServiceAreaList() {
        if (callGetServiceAreaList != null) {
            callGetServiceAreaList.cancel();
        }
        final ServiceInformationFillAreaContact.View view = getView();
        start();
        callGetServiceAreaList = AccountNetHelper.getServiceAreaList(new ResultHandler<ServiceAreaListResult>(getContext()) {

            @Override
            public void onResult(ServiceAreaListResult result) {
                if (result.getStatus() > 0) {
                    // Status 1 hands the list to the view, while status 0 or -2 takes the error
                    // branch below.
                    view.onGetServiceAreaList(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ServiceInformationFillAreaPresenter.this.getContext(),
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
    public void setServiceAreas(String id) {
        if (callSetServiceAreas != null) {
            callSetServiceAreas.cancel();
        }
        final ServiceInformationFillAreaContact.View view = getView();
        start();
        callSetServiceAreas = AccountNetHelper.setServiceAreas(id, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    // On success the view gets the server's message text rather than a data
                    // object; the same field serves as the error text on failure.
                    view.onServiceAreas(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ServiceInformationFillAreaPresenter.this.getContext(),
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
        if (callGetServiceAreaList != null) {
            callGetServiceAreaList.cancel();
        }
        if (callSetServiceAreas != null) {
            callSetServiceAreas.cancel();
        }
    }
}
