/*
 * Sends a reply to a comment through OrderNetHelper and reports the outcome to the view. At most
 * one reply request is tracked at a time, and destroy cancels it. A positive result status passes
 * the server message to onReplyToComments; any other status is shown through showError and then
 * handed to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReplyToCommentsPresenter extends BasePresenter<ReplyToCommentsContact.View> implements ReplyToCommentsContact.Presenter {

    /**
     * Handle of the latest reply request, kept so that a new reply or destroy can cancel it.
     */
    private Call<ResponseBody> callReplyToComments;

    public ReplyToCommentsPresenter(ReplyToCommentsContact.View view) {
        super(view);
    }

    @Override
    public void replyToComments(int commentId, String reply) {
        // A reply still pending is cancelled first, so only the most recent request is left
        // running.
        if (callReplyToComments != null) {
            callReplyToComments.cancel();
        }
        ReplyToCommentsContact.View view = getView();
        start();
        callReplyToComments = OrderNetHelper.replyToComments(commentId, reply, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onReplyToComments(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ReplyToCommentsPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callReplyToComments != null) {
            callReplyToComments.cancel();
        }
    }
}
