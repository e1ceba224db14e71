/*
 * Sends a booking for an order through OrderNetHelper and reports the outcome to the view. booking
 * cancels any earlier booking it started, calls start, then issues the request. A positive status
 * passes the server message to onBooking, and anything else goes to showError and then to
 * AccountInfo.checkStatus. destroy cancels a request still held.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BookingCustomersPresenter extends BasePresenter<BookingCustomersContact.View> implements BookingCustomersContact.Presenter {
    private Call<ResponseBody> callBooking;

    public BookingCustomersPresenter(BookingCustomersContact.View view) {
        super(view);
    }

    @Override
    public void booking(int orderId, String bespeakDate, String bespeakTime) {
        // Only the latest booking request is kept, and an earlier one is cancelled rather than
        // left running beside it.
        if (this.callBooking != null) {
            this.callBooking.cancel();
        }
        BookingCustomersContact.View view = this.getView();
        this.start();
        this.callBooking = OrderNetHelper.booking(orderId, bespeakDate, bespeakTime, new ResultHandler<StringResult>(this.getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onBooking(result.getMsg());
                } else {
                    // Routed through the overridden onFailure below, so a rejected status reaches
                    // the view the same way as other failures, before the status itself is
                    // checked.
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(BookingCustomersPresenter.this.getContext(), result.getStatus());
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
        if (this.callBooking != null) {
            this.callBooking.cancel();
        }
    }
}
