/*
 * Drives a refund list screen with two paged lists and the agree and refuse actions. getAllList
 * and getProcessingList differ only in the first argument to OrderNetHelper.getRefundList (0 or 1)
 * and in their view callback. Each list has its own call field, so both lists can load at once.
 * agreeRefund and refusalRefund share callRefund, so a new decision cancels a pending one. destroy
 * cancels all three calls. Each callback counts a status above zero as success. Otherwise it shows
 * the message, then passes the status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.OrderListResult;
import com.aldenex.xiaoge.bean.api.result.OrderResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RefundListPresenter extends BasePresenter<RefundListContact.View> implements RefundListContact.Presenter {

    private Call<ResponseBody> callGetAllList;
    private Call<ResponseBody> callGetProcessingList;
    private Call<ResponseBody> callRefund;

    public RefundListPresenter(RefundListContact.View view) {
        super(view);
    }

    @Override
    public void getAllList(int page) {
        if (callGetAllList != null) {
            callGetAllList.cancel();
        }

        final RefundListContact.View view = getView();
        // The request is for one page past the argument, and that number is reported back:
        // getAllList(0) fetches page 1 and calls onGetAllList with page 1, so the view can pass 1
        // in again to load page 2.
        final int requestPage = page + 1;

        callGetAllList = OrderNetHelper.getRefundList(0, requestPage, new ResultHandler<OrderListResult>(getContext()) {

            @Override
            public void onResult(OrderListResult result) {
                if (result.getStatus() > 0) {
                    BaseList orderList = result.getData();
                    // Unlike ProcessOrderListPresenter, this also passes the total item count,
                    // taken from the same BaseList.
                    view.onGetAllList(orderList.getList(), requestPage, orderList.getTotalPage(), orderList.getTotalCount());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(RefundListPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void getProcessingList(int page) {
        if (callGetProcessingList != null) {
            callGetProcessingList.cancel();
        }

        final RefundListContact.View view = getView();
        final int requestPage = page + 1;

        callGetProcessingList = OrderNetHelper.getRefundList(1, requestPage, new ResultHandler<OrderListResult>(getContext()) {

            @Override
            public void onResult(OrderListResult result) {
                if (result.getStatus() > 0) {
                    BaseList orderList = result.getData();
                    // The two list requests share no state, so a reply here never cancels or
                    // replaces the all-list load.
                    view.onGetProcessingList(orderList.getList(), requestPage, orderList.getTotalPage(), orderList.getTotalCount());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(RefundListPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void agreeRefund(int id) {
        if (callRefund != null) {
            callRefund.cancel();
        }

        final RefundListContact.View view = getView();
        // Only the refund actions call start(); the two list loads do not.
        start();

        // Uses the same arguments as RefundDetailPresenter.agreeRefund, 1 and a null reason;
        // refusalRefund below sends -1 with the caller's reason.
        callRefund = OrderNetHelper.refund(id, 1, null, new ResultHandler<OrderResult>(getContext()) {

            @Override
            public void onResult(OrderResult result) {
                if (result.getStatus() > 0) {
                    view.onAgreeRefund(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(RefundListPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void refusalRefund(int id, String refundReason) {
        if (callRefund != null) {
            callRefund.cancel();
        }

        final RefundListContact.View view = getView();
        start();

        callRefund = OrderNetHelper.refund(id, -1, refundReason, new ResultHandler<OrderResult>(getContext()) {

            @Override
            public void onResult(OrderResult result) {
                if (result.getStatus() > 0) {
                    view.onRefusalRefund(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(RefundListPresenter.this.getContext(), result.getStatus());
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
        // Any of the three fields is still null if its method was never called, hence each null
        // check before cancelling.
        super.destroy();
        if (callGetAllList != null) {
            callGetAllList.cancel();
        }
        if (callGetProcessingList != null) {
            callGetProcessingList.cancel();
        }
        if (callRefund != null) {
            callRefund.cancel();
        }
    }
}
