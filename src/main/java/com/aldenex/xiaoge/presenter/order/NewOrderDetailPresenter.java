/*
 * Loads one order's details for a given location and can send a refusal for that order, reporting
 * each outcome to a NewOrderDetailContact.View. Each operation has its own Retrofit call field. A
 * new request cancels the earlier one of the same kind, and destroy cancels both. Both callbacks
 * treat a status above zero as success. Otherwise they pass the server message to onFailure, which
 * shows it on the view, and then hand the status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.bean.api.result.OrderResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NewOrderDetailPresenter extends BasePresenter<NewOrderDetailContact.View> implements NewOrderDetailContact.Presenter {

    private Call<ResponseBody> callGetOrderDetail;
    private Call<ResponseBody> callRefuse;

    public NewOrderDetailPresenter(NewOrderDetailContact.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(int orderId, double longitude, double latitude) {
        // Cancelling first keeps at most one detail request open, so two quick calls for different
        // orders do not both stay in flight.
        if (callGetOrderDetail != null) {
            callGetOrderDetail.cancel();
        }

        // The view is read once, before start(), and captured by the callbacks, so results go to
        // the view held when the request was made.
        final NewOrderDetailContact.View view = getView();
        start();

        callGetOrderDetail = OrderNetHelper.getOrderDetail(orderId, longitude, latitude, new ResultHandler<OrderResult>(getContext()) {

            @Override
            public void onResult(OrderResult result) {
                if (result.getStatus() > 0) {
                    view.onGetOrderDetail(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(NewOrderDetailPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void refuse(int orderId) {
        if (callRefuse != null) {
            callRefuse.cancel();
        }

        final NewOrderDetailContact.View view = getView();
        start();

        // Refusal uses the general status-change call with -1 as the second argument, an empty
        // remark, 0.00 for every double and null for the three object arguments;
        // ReceiptPresenter.receipt uses the same call with 0 and a remark.
        callRefuse = OrderNetHelper.changeOrderStatus(orderId, -1, "" , 0.00, 0.00, null, null, null, 0.00, new ResultHandler<StringResult>(getContext()) {

            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onRefuse(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(NewOrderDetailPresenter.this.getContext(), result.getStatus());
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
        // Each field is still null if its method was never called, hence the separate checks;
        // cancelling both leaves no request from this presenter open after teardown.
        if (callGetOrderDetail != null) {
            callGetOrderDetail.cancel();
        }
        if (callRefuse != null) {
            callRefuse.cancel();
        }
    }
}
