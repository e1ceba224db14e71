/*
 * Contract for fetching an order's complaint-processing data by order id, where the view receives
 * it as one OrderComplaintProcessing object.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.OrderComplaintProcessing;

public interface ComplaintProcessingContact {
    interface View extends BaseContract.View<ComplaintProcessingContact.Presenter> {
        void onGetComplaintProcessing(OrderComplaintProcessing data);
    }

    interface Presenter extends BaseContract.Presenter {
        void getComplaintProcessing(int orderId);
    }
}
