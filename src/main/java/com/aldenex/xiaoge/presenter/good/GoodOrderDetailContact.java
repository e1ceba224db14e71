/*
 * Pairs the order detail view and presenter: four actions take an order number, and the view gets
 * the order for a detail load and the server message for cancel, delete and receipt confirmation.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.GoodOrder;

/**
 * 商品订单详情页面 契约
 */
public interface GoodOrderDetailContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetGoodOrderDetail(GoodOrder data);

        void onCancelGoodOrder(String msg);

        void onDeleteGoodOrder(String msg);

        void onConfirmReceipt(String msg);

    }


    interface Presenter extends BaseContract.Presenter {

        void getGoodOrderDetail(String orderno);

        void cancelGoodOrder(String orderno);

        void deleteGoodOrder(String orderno);

        void confirmReceipt(String orderno);

    }

}
