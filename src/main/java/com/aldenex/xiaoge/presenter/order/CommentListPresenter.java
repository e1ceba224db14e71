/*
 * Loads pages of comments in two variants that share one OrderNetHelper.getCommentList call and
 * differ only in its first argument: 0 for the full list, 1 for unanswered. Each variant keeps its
 * own Call, so both can be pending at once, and each cancels only its own previous request. A
 * positive status hands the page's list and totals to the matching view callback. Otherwise the
 * message goes to showError and the status to AccountInfo.checkStatus. destroy cancels whichever
 * calls are held.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.CommentList;
import com.aldenex.xiaoge.bean.api.result.CommentListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CommentListPresenter extends BasePresenter<CommentListContact.View> implements CommentListContact.Presenter {
    /**
     * One handle per variant, replaced by every new request of its kind and cancelled in destroy.
     */
    private Call<ResponseBody> callGetAllList, callGetUnansweredList;

    public CommentListPresenter(CommentListContact.View view) {
        super(view);
    }

    @Override
    public void getAllList(int page) {
        if (this.callGetAllList != null) {
            this.callGetAllList.cancel();
        }
        CommentListContact.View view = this.getView();
        this.start();
        // The page argument is zero-based and the request is one-based: page 0 asks for page 1 and
        // the view is told page 1, so passing that value back loads page 2 next.
        final int requestPage = page + 1;
        this.callGetAllList = OrderNetHelper.getCommentList(0, requestPage, new ResultHandler<CommentListResult>(this.getContext()) {
            @Override
            public void onResult(CommentListResult result) {
                if (result.getStatus() > 0) {
                    CommentList commentList = result.getData();
                    view.onGetAllList(commentList.getList(), requestPage, commentList.getTotalPage(), commentList.getTotalCount(), commentList.getFavorableRate());
                } else {
                    // A non-positive status is reported through the overridden onFailure, which
                    // reaches showError, before AccountInfo.checkStatus sees the status.
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(CommentListPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    @Override
    public void getUnansweredList(int page) {
        if (this.callGetUnansweredList != null) {
            this.callGetUnansweredList.cancel();
        }
        CommentListContact.View view = this.getView();
        this.start();
        // Same zero-based to one-based page shift as in getAllList.
        final int requestPage = page + 1;
        this.callGetUnansweredList = OrderNetHelper.getCommentList(1, requestPage, new ResultHandler<CommentListResult>(this.getContext()) {
            @Override
            public void onResult(CommentListResult result) {
                if (result.getStatus() > 0) {
                    CommentList commentList = result.getData();
                    view.onGetUnansweredList(commentList.getList(), requestPage, commentList.getTotalPage(), commentList.getTotalCount(), commentList.getFavorableRate());
                } else {
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(CommentListPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (this.callGetAllList != null) {
            this.callGetAllList.cancel();
        }
        if (this.callGetUnansweredList != null) {
            this.callGetUnansweredList.cancel();
        }
    }
}
