/*
 * Defines the presenter and view pair for the shop screen. It loads the top-level goods categories
 * and the category list for a given type id, and each result reaches its own view callback.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.GoodType;

import java.util.List;

public interface ShopContact {
    interface Presenter extends BaseContract.Presenter {
        // 获取商品顶级分类列表
        void getGoodTopTypeList();

        // 获取商品分类列表
        void getGoodTypeList(int typeId);
    }

    interface View extends BaseContract.View<Presenter> {
        // 获取商品顶级分类列表成功时触发
        void onGetGoodTopTypeList(List<GoodType> list);

        // 获取商品分类列表成功时触发
        void onGetGoodTypeList(List<GoodType> list);
    }
}
