package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Account;

/**
 * Contract for registration: request a code, then create the account.
 */
public interface RegisterContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetVerificationCode();

        void onRegister(Account account);

    }

    interface Presenter extends BaseContract.Presenter {

        void getVerificationCode(String phone);

        /**
         * Registration takes another mobile and an invite code on top of mobile, code and password.
         */
        void register(String mobile, String code, String password, String anotherMobile, String inviteCode);

    }

}
