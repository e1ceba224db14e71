/*
 * Defines the paged locked-balance list screen: the presenter takes a page number, and the view
 * receives the items with the page fetched and the total page count.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.LockBalance;

import java.util.List;

public interface LockBalanceContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetLockBalanceList(List<LockBalance> lockBalanceList, int page, int totalPage);
    }

    interface Presenter extends BaseContract.Presenter {

        void getLockBalanceList(int page);
    }
}
