/*
 * Contract for paged bond payment records: the presenter takes the page the view holds, and the
 * view gets back the items, the page fetched and the total page count.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Bond;

import java.util.List;

public interface BondPaymentRecordContact {
    interface View extends BaseContract.View<BondPaymentRecordContact.Presenter> {
        void onGetRecords(List<Bond> bonds, int page, int totalPage);
    }

    interface Presenter extends BaseContract.Presenter {
        void getRecords(int page);
    }
}
