/*
 * Contract for resetting a forgotten password: request a code for a phone, then change the
 * password with phone, code and new password.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;

public interface ForgetPasswordContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetVerificationCode();
        void onChangePassword();

    }

    interface Presenter extends BaseContract.Presenter {

        void getVerificationCode(String phone);
        void changePassword(String phone, String verificationCode, String newPassword);

    }

}
