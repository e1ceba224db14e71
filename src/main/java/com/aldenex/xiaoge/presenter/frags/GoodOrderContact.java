/*
 * Defines the presenter and view pair for a goods-order screen. The presenter takes list requests
 * by status and page, and cancel, delete and confirm-receipt requests by order id. The view gets
 * one callback for each request that succeeds.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.GoodOrder;

import java.util.List;

public interface GoodOrderContact {
    interface Presenter extends BaseContract.Presenter {
        // 获取、刷新商品订单列表
        void getGoodOrderList(String status, int page);

        // 取消商品订单
        void cancelGoodOrder(String orderId);

        // 删除商品订单
        void deleteGoodOrder(String orderId);

        // 商品订单确认收货
        void confirmReceipt(String orderId);
    }

    interface View extends BaseContract.View<Presenter> {
        // 获取、刷新商品订单列表成功时触发
        void onGetGoodOrderList(List<GoodOrder> list, int page, int totalPage);

        // 取消商品订单成功时触发
        void onCancelGoodOrder(String message);

        // 删除商品订单成功时触发
        void onDeleteGoodOrder(String message);

        // 商品订单确认收货成功时触发
        void onConfirmReceipt(String message);
    }
}
