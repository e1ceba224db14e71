/*
 * Contract for reading notice settings as a NoticeInfo and changing one setting by id and state,
 * with the view told the result of each.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.NoticeInfo;

public interface SetNoticeContact {


    interface Presenter extends BaseContract.Presenter {
        void getNoticeInfo();

        void setNotice(int noticeId, int state);
    }

    interface View extends BaseContract.View<SetNoticeContact.Presenter> {
        void onGetNoticeInfo(NoticeInfo info);

        void onSetNotice(String msg);
    }
}
