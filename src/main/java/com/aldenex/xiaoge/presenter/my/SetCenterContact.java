/*
 * Contract pairing a presenter that performs cancellation with a view that receives the server's
 * message when it succeeds.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;

public interface SetCenterContact {


    interface Presenter extends BaseContract.Presenter {
        void cancellation();
    }

    interface View extends BaseContract.View<SetCenterContact.Presenter> {
        void onCancellation(String msg);
    }
}
