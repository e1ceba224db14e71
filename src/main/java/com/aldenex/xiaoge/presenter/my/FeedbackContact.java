package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.FeedBackType;

import java.io.File;
import java.util.List;

/**
 * Contract for the feedback screen: loading feedback types and submitting feedback.
 */
public interface FeedbackContact {
    interface View extends BaseContract.View<FeedbackContact.Presenter> {
        /**
         * Receives the feedback types that the user picks a type from.
         */
        void onGetFeeBackTypeList(List<FeedBackType> list);

        void onFeedBack(String string);
    }

    interface Presenter extends BaseContract.Presenter {
        void getFeedBackTypeList();

        /**
         * @param type    反馈意见类型id
         * @param content 反馈内容
         */
        void feedBack(String type, String title, String content, List<File> files);
    }
}
