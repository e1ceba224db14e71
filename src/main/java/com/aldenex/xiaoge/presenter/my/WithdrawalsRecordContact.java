/*
 * Contract for paged withdrawal records: the presenter fetches by page, and the view receives the
 * records with the page number and the total page count.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.CapitalRecord;

import java.util.List;

public interface WithdrawalsRecordContact {
    interface Presenter extends BaseContract.Presenter {
        void getWithdrawalsRecord(int page);
    }

    interface View extends BaseContract.View<Presenter> {
        void onWithdrawalsRecord(List<CapitalRecord> withdrawalsRecord, int page, int pageCount);
    }
}
