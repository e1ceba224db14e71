/*
 * Contract for a refund list screen with two paged lists, all refunds and those being processed,
 * plus agree and refuse actions; list callbacks receive orders, requested page, total pages and
 * total count.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

import java.util.List;

public interface RefundListContact {

    interface View extends BaseContract.View<Presenter> {
        void onGetAllList(List<Order> orderList, int page, int totalPage, int total);
        void onAgreeRefund(String msg);
        void onRefusalRefund(String msg);
        void onGetProcessingList(List<Order> orderList, int page, int totalPage, int total);
    }

    interface Presenter extends BaseContract.Presenter {
        void getAllList(int page);
        void agreeRefund(int id);
        void refusalRefund(int id, String refundReason);
        void getProcessingList(int page);
    }
}
