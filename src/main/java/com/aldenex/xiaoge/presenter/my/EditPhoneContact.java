/*
 * Contract for changing the phone number in two steps: request a verification code for a mobile,
 * then submit that mobile with the code.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;

public interface EditPhoneContact {
    interface View extends BaseContract.View<EditPhoneContact.Presenter> {
        void onGetCode(String message);

        void onSetPhone(String message);
    }

    interface Presenter extends BaseContract.Presenter {
        void getCode(String mobile);

        void setPhone(String mobile,String code);
    }
}
