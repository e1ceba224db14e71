/*
 * Fetches the complaint-processing data for one order via OrderNetHelper.getComplaintProcessing
 * and passes it to the view. Each call cancels the previous request, calls start, then issues the
 * new one. On reply, a positive status delivers result.getData(), and anything else is shown as an
 * error and then given to AccountInfo.checkStatus. destroy cancels any request still held.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.OrderComplaintProcessing;
import com.aldenex.xiaoge.bean.api.result.OrderComplaintProcessingResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ComplaintProcessingPresenter extends BasePresenter<ComplaintProcessingContact.View> implements ComplaintProcessingContact.Presenter {
    private Call<ResponseBody> callGetComplaintProcessing;

    public ComplaintProcessingPresenter(ComplaintProcessingContact.View view) {
        super(view);
    }

    @Override
    public void getComplaintProcessing(int orderId) {
        // Only the most recent request is kept, since calling again cancels the one before.
        if (this.callGetComplaintProcessing != null) {
            this.callGetComplaintProcessing.cancel();
        }
        ComplaintProcessingContact.View view = this.getView();
        this.start();
        this.callGetComplaintProcessing = OrderNetHelper.getComplaintProcessing(orderId, new ResultHandler<OrderComplaintProcessingResult>(this.getContext()) {
            @Override
            public void onResult(OrderComplaintProcessingResult result) {
                if (result.getStatus() > 0) {
                    view.onGetComplaintProcessing(result.getData());
                } else {
                    // The overridden onFailure below puts the server's message on the view, and
                    // checkStatus then receives the raw status.
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(ComplaintProcessingPresenter.this.getContext(), result.getStatus());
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
        super.destroy();
        if (this.callGetComplaintProcessing != null) {
            this.callGetComplaintProcessing.cancel();
        }
    }
}
