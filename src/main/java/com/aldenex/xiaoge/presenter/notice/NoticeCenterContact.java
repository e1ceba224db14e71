/*
 * Contract for loading the notice center as a list of NoticeCenterItem entries, handed to the view
 * in one call.
 */
package com.aldenex.xiaoge.presenter.notice;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.NoticeCenterItem;

import java.util.List;

public interface NoticeCenterContact {
    interface Presenter extends BaseContract.Presenter {
        void getNoticeCenter();
    }

    interface View extends BaseContract.View<Presenter> {
        void onGetNoticeCenter(List<NoticeCenterItem> centers);
    }
}
