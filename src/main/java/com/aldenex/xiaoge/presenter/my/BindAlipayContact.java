package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.PayAccount;

/**
 * Contract for binding an Alipay account. A verification code is sent to the phone first, then
 * used when binding.
 */
public interface BindAlipayContact {
    interface View extends BaseContract.View<Presenter> {
        void onGetPayAccountInfo(PayAccount payAccount);

        void onBindAlipay(String msg);

        void onGetCode();
    }

    interface Presenter extends BaseContract.Presenter {
        void getPayAccountInfo();

        /**
         * The implementation names the last parameter verifyCode. Either name refers to the same
         * code.
         */
        void bindAlipay(String name, String cardNum, String phone, String vertifyCode);

        void getCode(String phone);
    }
}
