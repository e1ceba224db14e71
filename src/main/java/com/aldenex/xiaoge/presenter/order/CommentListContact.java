/*
 * Contract for paged comment lists in two variants, all and unanswered. Each view callback gets
 * the page's comments, the page number, total pages, total count and a favorable rate as text.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.Comment;

import java.util.List;

public interface CommentListContact {
    interface View extends BaseContract.View<CommentListContact.Presenter> {
        void onGetAllList(List<Comment> data, int page, int totalPage, int totalCount, String favorableRate);

        void onGetUnansweredList(List<Comment> data, int page, int totalPage, int totalCount, String favorableRate);
    }

    interface Presenter extends BaseContract.Presenter {
        void getAllList(int page);

        void getUnansweredList(int page);
    }
}
