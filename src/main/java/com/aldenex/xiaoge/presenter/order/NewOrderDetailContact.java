/*
 * Contract for a new order: the presenter loads its detail by id plus longitude and latitude, or
 * refuses it, and the view receives either the Order or the refusal message.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

public interface NewOrderDetailContact {
    interface View extends BaseContract.View<NewOrderDetailContact.Presenter> {
        void onGetOrderDetail(Order order);

        void onRefuse(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        void getOrderDetail(int orderId, double longitude, double latitude);

        void refuse(int orderId);
    }
}
