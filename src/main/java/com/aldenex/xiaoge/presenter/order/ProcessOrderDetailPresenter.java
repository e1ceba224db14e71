/*
 * Fetches one order's details by id and passes the Order to the view, or shows the server message
 * as an error. A single call field holds the pending request: a new request cancels the old one,
 * and destroy cancels whatever is pending. A non-positive status goes to onFailure and then to
 * AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.bean.api.result.OrderResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProcessOrderDetailPresenter extends BasePresenter<ProcessOrderDetailContact.View> implements ProcessOrderDetailContact.Presenter {

    private Call<ResponseBody> callGetOrderDetail;

    public ProcessOrderDetailPresenter(ProcessOrderDetailContact.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(int id) {
        if (callGetOrderDetail != null) {
            callGetOrderDetail.cancel();
        }

        final ProcessOrderDetailContact.View view = getView();
        start();

        // Uses the same detail call as NewOrderDetailPresenter but sends 0.00 for both longitude
        // and latitude instead of a location supplied by the caller.
        callGetOrderDetail = OrderNetHelper.getOrderDetail(id, 0.00, 0.00, new ResultHandler<OrderResult>(getContext()) {

            @Override
            public void onResult(OrderResult result) {
                if (result.getStatus() > 0) {
                    view.onGetOrderDetail(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ProcessOrderDetailPresenter.this.getContext(), result.getStatus());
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
        if (callGetOrderDetail != null) {
            callGetOrderDetail.cancel();
        }
    }
}
