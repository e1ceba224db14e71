/*
 * Contract for paged system notifications: the presenter fetches by page, and the view receives
 * the notices with the page number and the total page count.
 */
package com.aldenex.xiaoge.presenter.notice;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Notice;

import java.util.List;

public interface SystemNotificationContact {
    interface Presenter extends BaseContract.Presenter {
        void getNoticeList(int page);
    }

    interface View extends BaseContract.View<Presenter> {
        void onGetNoticeList(List<Notice> notice, int page, int pageCount);
    }
}
