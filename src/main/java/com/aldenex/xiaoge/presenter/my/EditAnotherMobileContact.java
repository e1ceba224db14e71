/*
 * Contract for setting an additional mobile number: the presenter sends the text, and the view
 * receives the server's message on success.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;

public interface EditAnotherMobileContact {
    interface View extends BaseContract.View<EditAnotherMobileContact.Presenter> {
        void onSetAnotherMobile(String message);
    }

    interface Presenter extends BaseContract.Presenter {
        void setAnotherMobile(String text);
    }
}
