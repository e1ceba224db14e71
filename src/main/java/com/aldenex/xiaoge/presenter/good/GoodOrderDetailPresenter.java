/*
 * Drives the product order detail screen: it loads an order by number and cancels, deletes or
 * confirms receipt of it, all through GoodNetHelper. Each action keeps its own pending call, so
 * repeating an action cancels only its own earlier request. destroy cancels all four after the
 * base teardown. Every handler treats a status above zero as success; otherwise the server message
 * goes to showError and the status to AccountInfo.checkStatus. The detail load forwards the
 * GoodOrder data, while the other three actions forward only the server message.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.GoodOrderResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 商品订单详情页面 实现
 */
public class GoodOrderDetailPresenter extends BasePresenter<GoodOrderDetailContact.View>
        implements GoodOrderDetailContact.Presenter {

    /**
     * One field per action keeps a pending detail load from being cancelled by a cancelGoodOrder
     * call.
     */
    private Call<ResponseBody> callGetGoodOrderDetail;
    private Call<ResponseBody> callCancelGoodOrder;
    private Call<ResponseBody> callDeleteGoodOrder;
    private Call<ResponseBody> callConfirmReceipt;


    public GoodOrderDetailPresenter(GoodOrderDetailContact.View view) {
        super(view);
    }

    @Override
    public void getGoodOrderDetail(String orderno) {
        if (callGetGoodOrderDetail != null) {
            callGetGoodOrderDetail.cancel();
        }
        final GoodOrderDetailContact.View view = getView();
        start();
        // The order number is passed through unchanged; nothing here checks it for null or empty.
        callGetGoodOrderDetail = GoodNetHelper.getGoodOrderDetail(orderno, new ResultHandler<GoodOrderResult>(getContext()) {

            @Override
            public void onResult(GoodOrderResult result) {
                if (result.getStatus() > 0) {
                    // The GoodOrder is forwarded as received; nothing here inspects it.
                    view.onGetGoodOrderDetail(result.getData());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodOrderDetailPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

        });
    }

    @Override
    public void cancelGoodOrder(String orderno) {
        if (callCancelGoodOrder != null) {
            callCancelGoodOrder.cancel();
        }
        final GoodOrderDetailContact.View view = getView();
        start();
        // Nothing here reloads the order after a successful cancel; the view only receives the
        // message.
        callCancelGoodOrder = GoodNetHelper.cancelGoodOrder(orderno, new ResultHandler<StringResult>(getContext()) {

            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onCancelGoodOrder(result.getMsg());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodOrderDetailPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

        });
    }

    @Override
    public void deleteGoodOrder(String orderno) {
        if (callDeleteGoodOrder != null) {
            callDeleteGoodOrder.cancel();
        }
        final GoodOrderDetailContact.View view = getView();
        start();
        // Follows the same pattern as cancel and has its own call field, so a delete and a cancel
        // can be pending together.
        callDeleteGoodOrder = GoodNetHelper.deleteGoodOrder(orderno, new ResultHandler<StringResult>(getContext()) {

            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onDeleteGoodOrder(result.getMsg());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodOrderDetailPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

        });
    }

    @Override
    public void confirmReceipt(String orderno) {
        if (callConfirmReceipt != null) {
            callConfirmReceipt.cancel();
        }
        final GoodOrderDetailContact.View view = getView();
        start();
        // Confirming receipt follows the same flow: a second call while the first is pending
        // cancels the first.
        callConfirmReceipt = GoodNetHelper.confirmReceipt(orderno, new ResultHandler<StringResult>(getContext()) {

            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onConfirmReceipt(result.getMsg());
                    return;
                } else {
                    onFailure(result.getMsg());
                    // checkStatus runs after showError, so the error is already on the view when
                    // the status is handled.
                    AccountInfo.checkStatus(GoodOrderDetailPresenter.this.getContext(), result.getStatus());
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
        // Each field stays null until its action has been called once, so each needs its own
        // check.
        super.destroy();
        if (callGetGoodOrderDetail != null) {
            callGetGoodOrderDetail.cancel();
        }
        if (callCancelGoodOrder != null) {
            callCancelGoodOrder.cancel();
        }
        if (callDeleteGoodOrder != null) {
            callDeleteGoodOrder.cancel();
        }
        if (callConfirmReceipt != null) {
            callConfirmReceipt.cancel();
        }
    }
}
