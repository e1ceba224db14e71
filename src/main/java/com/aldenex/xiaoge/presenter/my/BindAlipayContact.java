/*
 * Declares the requests and callbacks for binding an Alipay account: load the saved account, send
 * a phone code, then bind. onGetCode carries no data; it only signals that the code request
 * succeeded.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.PayAccount;

public interface BindAlipayContact {
    interface View extends BaseContract.View<Presenter> {
        void onGetPayAccountInfo(PayAccount payAccount);

        void onBindAlipay(String msg);

        void onGetCode();
    }

    interface Presenter extends BaseContract.Presenter {
        void getPayAccountInfo();

        /**
         * code is the verification code sent to the phone by getCode.
         */
        void bindAlipay(String account, String realName, String mobile, String code);

        void getCode(String phone);
    }
}
