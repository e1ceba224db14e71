/*
 * Contract for paged complaint lists in two variants, all and processing. Each callback receives
 * the page's orders, its page number, total pages and total count.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

import java.util.List;

public interface ComplaintListContact {
    interface View extends BaseContract.View<ComplaintListContact.Presenter> {
        void onGetAllList(List<Order> data, int page, int totalPage, int totalCount);

        void onGetProcessingList(List<Order> data, int page, int totalPage, int totalCount);
    }

    interface Presenter extends BaseContract.Presenter {
        void getAllList(int page);

        void getProcessingList(int page);
    }
}
