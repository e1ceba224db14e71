/*
 * Fetches one page of notices of a caller-given type through NoticeNetHelper.getNoticeList. It
 * hands the list, the page number and the total page count to the view. Each call cancels the
 * previous pending request and calls start() first. A non-positive status shows the message and
 * passes the status to AccountInfo.checkStatus. destroy cancels the held call.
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

public class OrderNoticeListPresenter extends BasePresenter<OrderNoticeListContact.View>
        implements OrderNoticeListContact.Presenter {

    /**
     * The pending list request; a new page or type cancels it.
     */
    private Call<ResponseBody> callGetNoticeList;


    public OrderNoticeListPresenter(OrderNoticeListContact.View view) {
        super(view);
    }

    @Override
    public void getNoticeList(int page, int menuType) {
        if (callGetNoticeList != null) {
            callGetNoticeList.cancel();
        }
        final OrderNoticeListContact.View view = getView();
        start();
        // page + 1 is both requested and reported: a call with page 0 fetches page 1, and the view
        // gets 1 back, not 0.
        final int requestPage = page + 1;
        callGetNoticeList = NoticeNetHelper.getNoticeList(menuType, requestPage,
                new ResultHandler<NoticeListResult>(getContext()) {
                    @Override
                    public void onResult(NoticeListResult data) {
                        if (data.getStatus() > 0) {
                            BaseList<Notice> noticeList = data.getData();
                            view.onGetNoticeList(noticeList.getList(), requestPage,
                                    noticeList.getTotalPage());
                        } else {
                            onFailure(data.getMsg());
                            AccountInfo.checkStatus(OrderNoticeListPresenter.this.getContext(), data.getStatus());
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
