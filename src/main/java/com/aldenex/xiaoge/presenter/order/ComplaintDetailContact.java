/*
 * Contract for loading one order's complaint details by order id, where the view receives the
 * result as an Order.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

public interface ComplaintDetailContact {
    interface View extends BaseContract.View<ComplaintDetailContact.Presenter> {
        void onGetComplaintDetail(Order order);
    }

    interface Presenter extends BaseContract.Presenter {
        void getComplaintDetail(int orderId);
    }
}
