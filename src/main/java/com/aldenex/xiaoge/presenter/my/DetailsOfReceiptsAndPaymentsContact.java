/*
 * Contract for two paged lists of CapitalRecord items, receipts and payments. Each getter takes
 * the page the view holds, and each callback gets the items, the page fetched and the total page
 * count.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.CapitalRecord;

import java.util.List;

public interface DetailsOfReceiptsAndPaymentsContact {
    interface View extends BaseContract.View<DetailsOfReceiptsAndPaymentsContact.Presenter> {
        void onGetReceipts(List<CapitalRecord> list, int page, int totalPage);

        void onGetPayments(List<CapitalRecord> list, int page, int totalPage);
    }

    interface Presenter extends BaseContract.Presenter {
        void getReceipts(int page);

        void getPayments(int page);
    }
}
