/*
 * Loads the notice center entries through NoticeNetHelper.getNoticeCenter and passes the list to
 * the view. getNoticeCenter cancels any pending request before issuing a new one and makes no
 * start() call. A positive status delivers data.getData() directly; otherwise the message goes to
 * showError and the status to AccountInfo.checkStatus. destroy cancels the held call.
 */
package com.aldenex.xiaoge.presenter.notice;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.NoticeCenterItemListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.NoticeNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class NoticeCenterPresenter extends BasePresenter<NoticeCenterContact.View>
        implements NoticeCenterContact.Presenter {

    /**
     * Holds the pending request so that a reload or destroy can cancel it.
     */
    private Call<ResponseBody> callGetNoticeCenter;


    public NoticeCenterPresenter(NoticeCenterContact.View view) {
        super(view);
    }

    @Override
    public void getNoticeCenter() {
        if (callGetNoticeCenter != null) {
            callGetNoticeCenter.cancel();
        }
        final NoticeCenterContact.View view = getView();
        callGetNoticeCenter = NoticeNetHelper.getNoticeCenter(
                new ResultHandler<NoticeCenterItemListResult>(getContext()) {
                    @Override
                    public void onResult(NoticeCenterItemListResult data) {
                        if (data.getStatus() > 0) {
                            // The whole list arrives in one response, with no page number or total
                            // page count, unlike the paged presenters.
                            view.onGetNoticeCenter(data.getData());
                        } else {
                            onFailure(data.getMsg());
                            AccountInfo.checkStatus(NoticeCenterPresenter.this.getContext(), data.getStatus());
                        }
                    }

                    @SuppressWarnings("unchecked")
                    @Override
                    public void onFailure(String msg) {
                        view.showError(msg);
                    }
                });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetNoticeCenter != null) {
            callGetNoticeCenter.cancel();
        }
    }

}
