/*
 * Pairs the address edit view and presenter: the presenter deletes or updates an address by id,
 * and the view receives the server message for whichever action succeeded.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.presenter.BaseContract;

/**
 * 编辑地址页面 契约
 */
public interface EditAddressContact {

    interface View extends BaseContract.View<Presenter> {

        void onDeleteAddress(String msg);

        void onEditAddress(String msg);

    }


    interface Presenter extends BaseContract.Presenter {

        void deleteAddress(int id);

        void editAddress(int id, String consignee, String phone, String address, String houseNumber);

    }

}
