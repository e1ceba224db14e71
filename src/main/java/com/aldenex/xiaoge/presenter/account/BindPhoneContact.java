/*
 * Contract for binding a phone: the presenter first requests a verification code, then submits the
 * bind with account fields plus mobile, code and recommend id; the view hears of each success.
 */
package com.aldenex.xiaoge.presenter.account;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Account;

public interface BindPhoneContact {

    interface View extends BaseContract.View<Presenter> {

        void onGetVerificationCode();

        void onBindPhone(Account account);

    }

    interface Presenter extends BaseContract.Presenter {

        void getVerificationCode(String phone);

        void bindPhone(String oauth, String unionId, String openId, String headPic, String nickName,
                       String mobile, String code, String recommendId);

    }

}
