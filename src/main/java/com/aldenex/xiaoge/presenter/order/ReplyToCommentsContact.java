/*
 * Contract for replying to a comment: the presenter takes the comment id and the reply text, and
 * the view gets a message string back through onReplyToComments.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;

public interface ReplyToCommentsContact {

    interface View extends BaseContract.View<Presenter> {
        void onReplyToComments(String msg);
    }

    interface Presenter extends BaseContract.Presenter {
        /**
         * commentId and replyContent are passed on as given.
         */
        void replyToComments(int commentId, String replyContent);
    }
}
