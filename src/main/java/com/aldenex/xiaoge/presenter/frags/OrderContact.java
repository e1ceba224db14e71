/*
 * Defines the presenter and view pair for the order overview screen. One request loads the
 * overview, and one callback delivers it.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.OrderSurvey;

public interface OrderContact {
    interface Presenter extends BaseContract.Presenter {
        // 获取、刷新概况
        void getOrderSurvey();
    }

    interface View extends BaseContract.View<Presenter> {
        // 获取、刷新概况成功时触发
        void onGetOrderSurvey(OrderSurvey orderSurvey);
    }
}
