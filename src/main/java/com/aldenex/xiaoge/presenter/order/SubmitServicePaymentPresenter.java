/*
 * Submits the service payment for an order as status 2 through changeOrderStatus. It passes the
 * amount and comment and leaves the location, address and image slots at 0d or null. A positive
 * result status hands the server message to onSubmitServicePayment; otherwise the message goes to
 * showError and the status goes to AccountInfo.checkStatus. Only the latest request is kept, and
 * destroy cancels it.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubmitServicePaymentPresenter extends BasePresenter<SubmitServicePaymentContact.View> implements SubmitServicePaymentContact.Presenter {

    private Call<ResponseBody> callSubmitServicePayment;

    public SubmitServicePaymentPresenter(SubmitServicePaymentContact.View view) {
        super(view);
    }

    @Override
    public void submitServicePayment(int orderId, double amount, String comment) {
        if (callSubmitServicePayment != null) {
            callSubmitServicePayment.cancel();
        }
        SubmitServicePaymentContact.View view = getView();
        start();
        // status 2: submit service payment
        callSubmitServicePayment = OrderNetHelper.changeOrderStatus(orderId, 2, null, 0d, 0d, comment, null, null, amount, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    // The text comes from the server reply, so the view shows whatever message the
                    // backend returned.
                    view.onSubmitServicePayment(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(SubmitServicePaymentPresenter.this.getContext(), result.getStatus());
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
        // The base teardown runs first and the pending request is cancelled after it; a null field
        // means no submission was made.
        super.destroy();
        if (callSubmitServicePayment != null) {
            callSubmitServicePayment.cancel();
        }
    }
}
