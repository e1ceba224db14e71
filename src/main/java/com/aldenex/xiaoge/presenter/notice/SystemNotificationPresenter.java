/*
 * Fetches one page of notices through NoticeNetHelper.getNoticeList with the type fixed at 0. It
 * delivers the list, the page number and the total page count to the view. Each call cancels any
 * pending request and calls start() first. Errors show the message and pass the status to
 * AccountInfo.checkStatus, and destroy cancels the held call.
 */
package com.aldenex.xiaoge.presenter.notice;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Notice;
import com.aldenex.xiaoge.bean.api.result.NoticeListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.NoticeNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SystemNotificationPresenter extends BasePresenter<SystemNotificationContact.View>
        implements SystemNotificationContact.Presenter {

    /**
     * The pending request, cancelled on each new page load and on destroy.
     */
    private Call<ResponseBody> callGetNoticeList;


    public SystemNotificationPresenter(SystemNotificationContact.View view) {
        super(view);
    }

    @Override
    public void getNoticeList(int page) {
        if (callGetNoticeList != null) {
            callGetNoticeList.cancel();
        }
        final SystemNotificationContact.View view = getView();
        start();
        // page + 1 is both sent and reported back: page 1 fetches page 2, and the view receives 2.
        final int requestPage = page + 1;
        // The type argument is the constant 0 rather than a parameter, so this presenter always
        // requests that one type.
        callGetNoticeList = NoticeNetHelper.getNoticeList(0, requestPage,
                new ResultHandler<NoticeListResult>(getContext()) {
                    @Override
                    public void onResult(NoticeListResult data) {
                        if (data.getStatus() > 0) {
                            BaseList<Notice> noticeList = data.getData();
                            view.onGetNoticeList(noticeList.getList(), requestPage,
                                    noticeList.getTotalPage());
                        } else {
                            onFailure(data.getMsg());
                            AccountInfo.checkStatus(SystemNotificationPresenter.this.getContext(), data.getStatus());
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
        if (callGetNoticeList != null) {
            callGetNoticeList.cancel();
        }
    }

}
