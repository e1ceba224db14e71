/*
 * Handles two independent requests: loading the ServicePromise through AccountNetHelper, and
 * accepting an order through OrderNetHelper.changeOrderStatus. Each has its own call field, so a
 * new request cancels only its own earlier one and the two can run at once. destroy cancels both.
 * Both callbacks treat a status above zero as success. Otherwise they show the message as an error
 * before passing the status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.ServicePromise;
import com.aldenex.xiaoge.bean.api.result.ServicePromiseResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.AccountNetHelper;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReceiptPresenter extends BasePresenter<ReceiptContact.View> implements ReceiptContact.Presenter {

    private Call<ResponseBody> callReceipt;
    private Call<ResponseBody> callGetServicePromise;

    public ReceiptPresenter(ReceiptContact.View view) {
        super(view);
    }

    @Override
    public void getServicePromise() {
        if (callGetServicePromise!= null) {
            callGetServicePromise.cancel();
        }

        final ReceiptContact.View view = getView();
        start();

        callGetServicePromise = AccountNetHelper.getServicePromise(new ResultHandler<ServicePromiseResult>(getContext()) {

            @Override
            public void onResult(ServicePromiseResult result) {
                if (result.getStatus() > 0) {
                    view.onGetServicePromise(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ReceiptPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void receipt(int orderId, String remark) {
        if (callReceipt != null) {
            callReceipt.cancel();
        }

        final ReceiptContact.View view = getView();
        start();

        // Sends 0 as the second argument together with the caller's remark, where
        // NewOrderDetailPresenter.refuse sends -1 with an empty remark; the doubles are 0.00 and
        // the three object arguments are null.
        callReceipt = OrderNetHelper.changeOrderStatus(orderId, 0, remark, 0.00, 0.00, null, null, null, 0.00, new ResultHandler<StringResult>(getContext()) {

            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    // On success the view gets only the server's message text, because
                    // StringResult is read here just for its message.
                    view.onReceipt(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ReceiptPresenter.this.getContext(), result.getStatus());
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
        if (callGetServicePromise != null) {
            callGetServicePromise.cancel();
        }
        if (callReceipt != null) {
            callReceipt.cancel();
        }
    }
}
