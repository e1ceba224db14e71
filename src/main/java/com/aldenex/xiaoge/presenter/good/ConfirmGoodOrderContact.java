/*
 * Pairs the order confirmation view and presenter: the presenter is asked for an address, and the
 * view receives the single Address returned.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Address;

/**
 * 确认商品付款页面 契约
 */
public interface ConfirmGoodOrderContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetAddress(Address address);

    }


    interface Presenter extends BaseContract.Presenter {

        void getAddress();

    }

}
