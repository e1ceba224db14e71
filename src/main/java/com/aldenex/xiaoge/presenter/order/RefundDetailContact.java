/*
 * Contract for a refund detail screen: load the order by id, then agree to or refuse its refund,
 * with a reason for refusal; each action has its own view callback.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

public interface RefundDetailContact {

    interface View extends BaseContract.View<Presenter> {
        void onGetRefundDetail(Order order);
        void onAgreeRefund(String msg);
        void onRefusalRefund(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        void getRefundDetail(int orderId);
        void agreeRefund(int id);
        void refusalRefund(int id, String refundReason);
    }
}
