/*
 * Fetches the complaint details of one order through OrderNetHelper.getComplaintDetail and hands
 * the returned Order to the view. Each call cancels the previous request, calls start, then issues
 * the new one. A positive status delivers the data, and any other status goes to showError and
 * then AccountInfo.checkStatus. destroy cancels the held request.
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

public class ComplaintDetailPresenter extends BasePresenter<ComplaintDetailContact.View> implements ComplaintDetailContact.Presenter {
    private Call<ResponseBody> callGetComplaintDetail;

    public ComplaintDetailPresenter(ComplaintDetailContact.View view) {
        super(view);
    }

    @Override
    public void getComplaintDetail(int orderId) {
        // Repeated calls keep only the newest request, and the earlier one is cancelled first.
        if (this.callGetComplaintDetail != null) {
            this.callGetComplaintDetail.cancel();
        }
        ComplaintDetailContact.View view = this.getView();
        this.start();
        this.callGetComplaintDetail = OrderNetHelper.getComplaintDetail(orderId, new ResultHandler<OrderResult>(this.getContext()) {
            @Override
            public void onResult(OrderResult result) {
                if (result.getStatus() > 0) {
                    view.onGetComplaintDetail(result.getData());
                } else {
                    // The error is shown to the view first, then the status is handed to
                    // AccountInfo.checkStatus with the presenter's context.
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(ComplaintDetailPresenter.this.getContext(), result.getStatus());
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
        if (this.callGetComplaintDetail != null) {
            this.callGetComplaintDetail.cancel();
        }
    }
}
