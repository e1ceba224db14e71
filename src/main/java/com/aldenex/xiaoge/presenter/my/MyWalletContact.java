/*
 * Declares the wallet screen contract: the presenter fetches wallet info without arguments, and
 * the view receives it as a WalletInfo.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.WalletInfo;

public interface MyWalletContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetWalletInfo(WalletInfo walletInfo);
    }

    interface Presenter extends BaseContract.Presenter {

        void getWalletInfo();
    }
}
