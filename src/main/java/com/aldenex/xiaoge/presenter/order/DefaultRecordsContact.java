/*
 * Contract for paged default records in two variants, pending payment and paid. Each callback
 * receives the page's records, its page number and the total page count, with no total count.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.DefaultRecord;

import java.util.List;

public interface DefaultRecordsContact {
    interface View extends BaseContract.View<DefaultRecordsContact.Presenter> {
        void onGetPendingPaymentList(List<DefaultRecord> data, int page, int totalPage);

        void onGetPaidList(List<DefaultRecord> data, int page, int totalPage);
    }

    interface Presenter extends BaseContract.Presenter {
        void getPendingPaymentList(int page);

        void getPaidList(int page);
    }
}
