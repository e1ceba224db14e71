/*
 * Declares the bond screen contract: the presenter loads the bond and cashes out an amount, and
 * the view receives the Bond or the server's message.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Bond;

public interface MyBondContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetMyBond(Bond bond);

        void onCashOut(String msg);
    }

    interface Presenter extends BaseContract.Presenter {

        void getMyBond();

        void cashOut(int bond);
    }
}
