/*
 * Contract for cash-out: the presenter loads account info and submits an amount with a payType,
 * and the view receives the account info or the server's message on success.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.CashOutAllAccountInfo;

public interface CashOutContact {
    interface View extends BaseContract.View<CashOutContact.Presenter> {
        void onGetCashOutAllAccountInfo(CashOutAllAccountInfo cashOutAllAccountInfo);

        void onCashOut(String string);
    }

    interface Presenter extends BaseContract.Presenter {
        void getCashOutAllAccountInfo();

        void cashOut(double amount, int payType);
    }
}
