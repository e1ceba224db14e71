/*
 * Declares the invitation screen contract: the presenter fetches invitation details with no
 * arguments, and the view receives them as one InvitationInfo.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.InvitationInfo;

public interface MyInvitationContact {
    interface View extends BaseContract.View<Presenter> {

        void onGetInvitationInfo(InvitationInfo invitationInfo);
    }

    interface Presenter extends BaseContract.Presenter {

        void getInvitationInfo();
    }
}
