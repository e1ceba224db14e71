/*
 * Pairs the to-be-employed order list with its presenter: ask for a page, and get its orders with
 * the page number, page total and order count.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Order;

import java.util.List;

public interface ToBeEmployedContact {
    interface Presenter extends BaseContract.Presenter {
        void getToBeEmployedList(int page);
    }
    interface View extends BaseContract.View<Presenter> {
        void onGetToBeEmployedList(List<Order> orders, int page, int totalPage, int totalCount);
    }
}
