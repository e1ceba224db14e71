/*
 * Loads one order's detail through OrderNetHelper.getOrderDetail, sending the given longitude and
 * latitude along with the id, and passes the resulting Order to the view. The handler follows the
 * same pattern as the status-change presenters: it ends either in onGetOrderDetail or in showError
 * plus AccountInfo.checkStatus. Only the newest detail request is kept, so reloading cancels the
 * one before it, and destroy cancels whatever is still pending.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.OrderResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ToBeEmployedDetailPresenter extends BasePresenter<ToBeEmployedDetailContact.View> implements ToBeEmployedDetailContact.Presenter {

    /**
     * Handle of the newest detail request; it is replaced on each call after the old one is
     * cancelled.
     */
    private Call<ResponseBody> callGetOrderDetail;

    public ToBeEmployedDetailPresenter(ToBeEmployedDetailContact.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(int orderId, double longitude, double latitude) {
        if (callGetOrderDetail != null) {
            callGetOrderDetail.cancel();
        }
        ToBeEmployedDetailContact.View view = getView();
        start();
        callGetOrderDetail = OrderNetHelper.getOrderDetail(orderId, longitude, latitude, new ResultHandler<OrderResult>(getContext()) {
            @Override
            public void onResult(OrderResult result) {
                // On a positive status the Order payload goes to the view; anything else shows the
                // message and checks the account status.
                if (result.getStatus() > 0) {
                    view.onGetOrderDetail(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ToBeEmployedDetailPresenter.this.getContext(), result.getStatus());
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
