/*
 * Declares the personal-info screen contract: the presenter fetches the account's own details, and
 * the view receives them as an Account.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Account;

public interface PersonalInfoContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetMyInfo(Account info);
    }

    interface Presenter extends BaseContract.Presenter {

        void getMyInfo();
    }
}
