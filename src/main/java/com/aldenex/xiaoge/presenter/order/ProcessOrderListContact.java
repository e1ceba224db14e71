/*
 * Contract for paged order lists filtered by a status string; the view receives the orders, the
 * page that was requested and the total page count.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

import java.util.List;

public interface ProcessOrderListContact {

    interface View extends BaseContract.View<Presenter> {
        void onGetOrderList(List<Order> orderList, int page, int totalPage);
    }

    interface Presenter extends BaseContract.Presenter {
        void getOrderList(int page, String status);
    }
}
