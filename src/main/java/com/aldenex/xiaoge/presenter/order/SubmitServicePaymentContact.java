/*
 * Pairs the service-payment screen with its presenter: submit an order's amount and comment, and
 * get back the server message.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;

public interface SubmitServicePaymentContact {
    interface Presenter extends BaseContract.Presenter {
        void submitServicePayment(int orderId, double amount, String comment);
    }
    interface View extends BaseContract.View<Presenter> {
        void onSubmitServicePayment(String msg);
    }
}
