/*
 * Pairs the order detail screen with its presenter: request one order by id with a longitude and
 * latitude, and get the Order back.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

public interface ToBeEmployedDetailContact {
    interface Presenter extends BaseContract.Presenter {
        void getOrderDetail(int orderId, double longitude, double latitude);
    }
    interface View extends BaseContract.View<Presenter> {
        void onGetOrderDetail(Order order);
    }
}
