/*
 * Declares the requests and callbacks for the Wx binding: load the saved account, send a phone
 * code through getCode, and bind by open id and nickname, each answered by its own view callback.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.PayAccount;

public interface BindWxContact {
    interface View extends BaseContract.View<Presenter> {
        void onGetPayAccountInfo(PayAccount payAccount);

        void onBindWx(String msg);

        void onGetCode();
    }

    interface Presenter extends BaseContract.Presenter {
        void getPayAccountInfo();

        void bindWx(String openId, String nickName, String mobile, String code);

        void getCode(String phone);
    }
}
