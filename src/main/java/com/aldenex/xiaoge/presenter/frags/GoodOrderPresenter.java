/*
 * Drives the goods-order screen. Each public method cancels its own earlier request, sends a new
 * one through GoodNetHelper and hands the parsed result to the view it captured when called. A
 * result with status above zero goes to the matching success callback. Any other result is shown
 * through showError, and its status is then passed to AccountInfo.checkStatus. Each action has its
 * own Call field, so different actions can be in flight together but a repeat of the same action
 * replaces the earlier one. destroy runs the base cleanup and then cancels all four calls.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.GoodOrderListResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class GoodOrderPresenter extends BasePresenter<GoodOrderContact.View> implements GoodOrderContact.Presenter {
    /**
     * Holds the latest request of this kind so that a newer request or destroy can cancel it. The
     * other three fields follow the same rule for their own actions.
     */
    private Call<ResponseBody> callGetGoodOrderList;
    private Call<ResponseBody> callCancelGoodOrder;
    private Call<ResponseBody> callDeleteGoodOrder;
    private Call<ResponseBody> callConfirmReceipt;

    public GoodOrderPresenter(GoodOrderContact.View view) {
        super(view);
    }

    @Override
    public void getGoodOrderList(String status, int page) {
        // Cancelling first means only the newest list request is left running, so an older page
        // cannot arrive after a newer one.
        if (callGetGoodOrderList != null) callGetGoodOrderList.cancel();

        GoodOrderContact.View view = getView();
        // The caller passes the page it already holds and the request asks for the next one: page
        // 0 fetches page 1, and page 1 fetches page 2. Unlike the three order actions below, the
        // list load does not call start().
        page++;
        // A final copy is needed because the anonymous handler can only capture effectively final
        // locals, and page was just reassigned.
        final int requestPage = page;
        callGetGoodOrderList = GoodNetHelper.getGoodOrderList(status, page, new ResultHandler<GoodOrderListResult>(getContext()) {
            @Override
            public void onResult(GoodOrderListResult result) {
                // Only a status above zero counts as success; zero or a negative status takes the
                // error path.
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    view.onGetGoodOrderList(baseList.getList(), requestPage, baseList.getTotalPage());
                } else {
                    // Routing through this handler's own onFailure means server rejections and
                    // transport failures reach the view through the same showError call.
                    // checkStatus then receives the raw status code.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodOrderPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void cancelGoodOrder(String orderId) {
        if (callCancelGoodOrder != null) callCancelGoodOrder.cancel();

        GoodOrderContact.View view = getView();
        // start() runs before the request is sent. Cancel, delete and confirm all do this; the
        // list load does not.
        start();

        callCancelGoodOrder = GoodNetHelper.cancelGoodOrder(orderId, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    // On success the view receives the server's message text, not any order data.
                    view.onCancelGoodOrder(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodOrderPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void deleteGoodOrder(String orderId) {
        if (callDeleteGoodOrder != null) callDeleteGoodOrder.cancel();

        GoodOrderContact.View view = getView();
        start();

        callDeleteGoodOrder = GoodNetHelper.deleteGoodOrder(orderId, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onDeleteGoodOrder(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodOrderPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void confirmReceipt(String orderId) {
        if (callConfirmReceipt != null) callConfirmReceipt.cancel();

        GoodOrderContact.View view = getView();
        start();

        callConfirmReceipt = GoodNetHelper.confirmReceipt(orderId, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onConfirmReceipt(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(GoodOrderPresenter.this.getContext(), result.getStatus());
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
        // The base cleanup runs first. Then each of the four calls that was ever started is
        // cancelled.
        super.destroy();

        if (callGetGoodOrderList != null) callGetGoodOrderList.cancel();
        if (callCancelGoodOrder != null) callCancelGoodOrder.cancel();
        if (callDeleteGoodOrder != null) callDeleteGoodOrder.cancel();
        if (callConfirmReceipt != null) callConfirmReceipt.cancel();
    }
}
