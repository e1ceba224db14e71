/*
 * Pairs the product list view and presenter: a page of one type is requested, and the view gets
 * its goods, page number and total pages.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Good;

import java.util.List;

/**
 * 商品列表页面 契约
 */
public interface GoodListContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetGoodList(List<Good> datas, int page, int totalPage);

    }


    interface Presenter extends BaseContract.Presenter {

        void getGoodList(int typeid, int page);

    }

}
