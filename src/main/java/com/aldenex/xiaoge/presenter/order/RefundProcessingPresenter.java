/*
 * Fetches an OrderRefundProcessing by id through OrderNetHelper.getRefundProcessing and hands it
 * to the view. A single call field holds the pending request: a new call cancels the last one, and
 * destroy cancels it. A status above zero counts as success. Any other status shows the server
 * message through onFailure and then goes to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.OrderRefundProcessing;
import com.aldenex.xiaoge.bean.api.result.OrderRefundProcessingResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RefundProcessingPresenter extends BasePresenter<RefundProcessingContact.View> implements RefundProcessingContact.Presenter {

    private Call<ResponseBody> callGetComplaintProcessing;

    public RefundProcessingPresenter(RefundProcessingContact.View view) {
        super(view);
    }

    @Override
    public void getComplaintProcessing(int id) {
        if (callGetComplaintProcessing != null) {
            callGetComplaintProcessing.cancel();
        }

        final RefundProcessingContact.View view = getView();
        start();

        callGetComplaintProcessing = OrderNetHelper.getRefundProcessing(id, new ResultHandler<OrderRefundProcessingResult>(getContext()) {

            @Override
            public void onResult(OrderRefundProcessingResult result) {
                if (result.getStatus() > 0) {
                    view.onGetComplaintProcessing(result.getData());
                } else {
                    // Calling onFailure from onResult reuses one error path, so a rejected reply
                    // is shown on the view the same way as any message given to onFailure.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(RefundProcessingPresenter.this.getContext(), result.getStatus());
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
        if (callGetComplaintProcessing != null) {
            callGetComplaintProcessing.cancel();
        }
    }
}
