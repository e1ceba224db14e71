/*
 * Contract for phone and password login: the presenter submits the credentials and the view
 * receives the resulting Account.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Account;

public interface LoginContact {

    interface View extends BaseContract.View<Presenter> {

        void onLogin(Account account);

    }

    interface Presenter extends BaseContract.Presenter {

        void login(String phone, String password);

    }

}
