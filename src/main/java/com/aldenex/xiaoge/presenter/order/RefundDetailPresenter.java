/*
 * Loads an order's refund details and lets the user agree to or refuse the refund, reporting each
 * result to a RefundDetailContact.View. The detail load has its own call field. Agreeing and
 * refusing share callRefund, so starting either decision cancels a pending one of the other kind.
 * destroy cancels both fields. Every callback treats a status above zero as success. Otherwise it
 * shows the message and then passes the status to AccountInfo.checkStatus.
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

public class RefundDetailPresenter extends BasePresenter<RefundDetailContact.View> implements RefundDetailContact.Presenter {

    private Call<ResponseBody> callGetRefundDetail;
    /**
     * Shared by agreeRefund and refusalRefund, so only the latest decision request is kept:
     * calling agree and then refuse before the first reply cancels the agree request.
     */
    private Call<ResponseBody> callRefund;

    public RefundDetailPresenter(RefundDetailContact.View view) {
        super(view);
    }

    @Override
    public void getRefundDetail(int orderId) {
        if (callGetRefundDetail != null) {
            callGetRefundDetail.cancel();
        }

        final RefundDetailContact.View view = getView();
        start();

        callGetRefundDetail = OrderNetHelper.getRefundDetail(orderId, new ResultHandler<OrderResult>(getContext()) {

            @Override
            public void onResult(OrderResult result) {
                if (result.getStatus() > 0) {
                    view.onGetRefundDetail(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(RefundDetailPresenter.this.getContext(), result.getStatus());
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

        final RefundDetailContact.View view = getView();
        start();

        // Agreeing sends 1 as the second argument with a null reason; refusalRefund sends -1 with
        // the caller's reason through the same refund call.
        callRefund = OrderNetHelper.refund(id, 1, null, new ResultHandler<OrderResult>(getContext()) {

            @Override
            public void onResult(OrderResult result) {
                if (result.getStatus() > 0) {
                    // Both decisions read the reply as an OrderResult but pass only its message to
                    // the view.
                    view.onAgreeRefund(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(RefundDetailPresenter.this.getContext(), result.getStatus());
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

        final RefundDetailContact.View view = getView();
        start();

        // refundReason is not checked here; an empty or null reason is handed to
        // OrderNetHelper.refund as it is.
        callRefund = OrderNetHelper.refund(id, -1, refundReason, new ResultHandler<OrderResult>(getContext()) {

            @Override
            public void onResult(OrderResult result) {
                if (result.getStatus() > 0) {
                    view.onRefusalRefund(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(RefundDetailPresenter.this.getContext(), result.getStatus());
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
        if (callGetRefundDetail != null) {
            callGetRefundDetail.cancel();
        }
        if (callRefund != null) {
            callRefund.cancel();
        }
    }
}
