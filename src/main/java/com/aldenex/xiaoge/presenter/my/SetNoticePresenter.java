/*
 * Reads and updates notice settings through MyNetHelper. getNoticeInfo and setNotice each own a
 * separate Call field, so a read and a write can be in flight together, while repeating the same
 * operation cancels its predecessor. Both follow one pattern: capture the view, call start(),
 * issue the request, and forward the payload on a positive status. Otherwise they show the message
 * and pass the status to AccountInfo.checkStatus. destroy cancels both calls.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.NoticeInfo;
import com.aldenex.xiaoge.bean.api.result.NoticeInfoResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SetNoticePresenter extends BasePresenter<SetNoticeContact.View>
        implements SetNoticeContact.Presenter {

    /**
     * Kept apart from callSetNotice so that refreshing the settings does not cancel a pending
     * change.
     */
    private Call<ResponseBody> callGetNoticeInfo;
    private Call<ResponseBody> callSetNotice;


    public SetNoticePresenter(SetNoticeContact.View view) {
        super(view);
    }

    @Override
    public void getNoticeInfo() {
        if (callGetNoticeInfo != null) {
            callGetNoticeInfo.cancel();
        }
        final SetNoticeContact.View view = getView();
        start();
        callGetNoticeInfo = MyNetHelper.getNoticeInfo(new ResultHandler<NoticeInfoResult>(getContext()) {
            @SuppressWarnings("unchecked")
            @Override
            public void onResult(NoticeInfoResult data) {
                if (data.getStatus() > 0) {
                    view.onGetNoticeInfo((NoticeInfo) data.getData());
                } else {
                    onFailure(data.getMsg());
                    AccountInfo.checkStatus(SetNoticePresenter.this.getContext(), data.getStatus());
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
    public void setNotice(int noticeId, int state) {
        // Only an earlier setNotice is cancelled. For example, a quick second toggle cancels the
        // first request's call before the new one is issued.
        if (callSetNotice != null) {
            callSetNotice.cancel();
        }
        final SetNoticeContact.View view = getView();
        start();
        // noticeId and state go to the helper unchanged; no range check is made here.
        callSetNotice = MyNetHelper.setNotice(noticeId, state,
                new ResultHandler<StringResult>(getContext()) {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onResult(StringResult data) {
                        if (data.getStatus() > 0) {
                            // On success only the server's message is forwarded, not a refreshed
                            // NoticeInfo.
                            view.onSetNotice(data.getMsg());
                        } else {
                            onFailure(data.getMsg());
                            AccountInfo.checkStatus(SetNoticePresenter.this.getContext(), data.getStatus());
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
        // Both calls are cancelled because either may still be pending when the view goes away.
        super.destroy();
        if (callGetNoticeInfo != null) {
            callGetNoticeInfo.cancel();
        }
        if (callSetNotice != null) {
            callSetNotice.cancel();
        }
    }

}
