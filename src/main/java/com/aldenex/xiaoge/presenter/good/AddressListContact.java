/*
 * Pairs the address list view and presenter: the presenter is asked for a page, and the view gets
 * its addresses, page number and total page count.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Address;

import java.util.List;

/**
 * 地址列表页面 契约
 */
public interface AddressListContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetAddressList(List<Address> datas, int page, int totalPage);

    }


    interface Presenter extends BaseContract.Presenter {

        void getAddressList(int page);

    }

}
