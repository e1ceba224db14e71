package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.PayAccount;

import java.util.List;

/**
 * Contract for binding a bank card. The bank list fills the bank choice, and the bound account is
 * loaded for display.
 */
public interface BindBlankContact {
    interface View extends BaseContract.View<Presenter> {
        void onGetPayAccountInfo(PayAccount payAccount);

        void onBindBlank(String msg);

        void onGetBlankList(List<String> blankList);
    }

    interface Presenter extends BaseContract.Presenter {
        void getPayAccountInfo();

        /**
         * mobile and bankName are passed on as given to the same bind call used by the Alipay
         * flow.
         */
        void bindBlank(String account, String realName, String mobile, String bankName);

        void getBlankList();
    }
}
