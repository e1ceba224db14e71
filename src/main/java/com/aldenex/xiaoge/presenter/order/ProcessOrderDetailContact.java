/*
 * Contract pairing a view that receives one loaded Order with a presenter that fetches it by order
 * id.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

public interface ProcessOrderDetailContact {

    interface View extends BaseContract.View<Presenter> {
        void onGetOrderDetail(Order orderDetail);
    }

    interface Presenter extends BaseContract.Presenter {
        void getOrderDetail(int orderId);
    }
}
