/*
 * Contract for changing the password from new and old values, with the view receiving the server's
 * message on success.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;

public interface SetPasswordContact {
    interface Presenter extends BaseContract.Presenter {
        void setPassword(String newPsw, String oldPsw);
    }

    interface View extends BaseContract.View<SetPasswordContact.Presenter> {
        void onSetPassword(String msg);
    }
}
