/*
 * Contract for booking an order at a given date and time: the presenter sends the request and the
 * view receives the server's message.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;

/**
 * 预约客户
 */
public interface BookingCustomersContact {
    interface View extends BaseContract.View<BookingCustomersContact.Presenter> {
        void onBooking(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        void booking(int orderId, String bespeakDate, String bespeakTime);
    }
}
