/*
 * Contract pairing a view that receives the bond requirement with a presenter that fetches it;
 * results arrive through onGetBondRequirement or showError.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.BondRequirement;

public interface BondExplainContact {
    interface View extends BaseContract.View<BondExplainContact.Presenter> {
        void onGetBondRequirement(BondRequirement bondRequirement);
    }

    interface Presenter extends BaseContract.Presenter {
        void getBondRequirement();
    }
}
