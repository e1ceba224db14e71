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
         * Registration takes a referral code and a name on top of phone, code and password.
         */
        void register(String phone, String verificationCode, String newPassword, String recommendedCode, String name);

    }

}
