/*
 * Contract for loading an OrderRefundProcessing by id and passing it to the view through
 * onGetComplaintProcessing.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.OrderRefundProcessing;

public interface RefundProcessingContact {

    interface View extends BaseContract.View<Presenter> {
        void onGetComplaintProcessing(OrderRefundProcessing complaintProcessing);
    }

    interface Presenter extends BaseContract.Presenter {
        void getComplaintProcessing(int id);
    }
}
