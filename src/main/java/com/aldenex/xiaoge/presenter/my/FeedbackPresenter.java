/*
 * Drives the feedback screen: it fetches the list of feedback types and submits a feedback entry
 * with attached files, each through MyNetHelper. Both requests follow one pattern: cancel the
 * earlier call of the same kind, read the view, call start(), then keep the new Call in a field. A
 * positive status sends the data or message to the view. Any other status sends the server message
 * to showError and the status to AccountInfo.checkStatus. destroy() cancels both stored calls.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.FeedBackTypeListResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class FeedbackPresenter extends BasePresenter<FeedbackContact.View> implements FeedbackContact.Presenter {
    /**
     * Last type-list request, kept so a repeat call or destroy() can cancel it.
     */
    private Call<ResponseBody> callGetFeedBackTypeList;
    private Call<ResponseBody> callFeedBack;

    public FeedbackPresenter(FeedbackContact.View view) {
        super(view);
    }

    @Override
    public void getFeedBackTypeList() {
        // Only one type-list request is stored at a time; a second call cancels the first before
        // sending a new one.
        if (callGetFeedBackTypeList != null) callGetFeedBackTypeList.cancel();
        FeedbackContact.View view = getView();
        start();
        callGetFeedBackTypeList = MyNetHelper.getFeedBackTypeList(new ResultHandler<FeedBackTypeListResult>(getContext()) {
            @Override
            public void onResult(FeedBackTypeListResult result) {
                if (result.getStatus() > 0) {
                    view.onGetFeeBackTypeList(result.getData());
                } else {
                    // Failure reuses the handler's own onFailure, so a status of 0 or below shows
                    // the server message the same way a transport failure would.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(FeedbackPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void feedBack(String type, String title, String content, List<File> files) {
        if (callFeedBack != null) callFeedBack.cancel();
        FeedbackContact.View view = getView();
        start();
        callFeedBack = MyNetHelper.feedBack(type, title, content, files, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onFeedBack(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(FeedbackPresenter.this.getContext(), result.getStatus());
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
        if (callGetFeedBackTypeList != null) callGetFeedBackTypeList.cancel();
        if (callFeedBack != null) callFeedBack.cancel();
    }
}
