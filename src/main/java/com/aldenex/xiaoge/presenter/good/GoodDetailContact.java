/*
 * Pairs the product detail view and presenter: the presenter is asked for a product by id, and the
 * view receives one Good.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Good;

/**
 * 商品详情 契约
 */
public interface GoodDetailContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetGoodDetail(Good data);

    }


    interface Presenter extends BaseContract.Presenter {

        void getGoodDetail(int id);

    }

}
