/*
 * Loads pages of complaint orders in two variants over one OrderNetHelper.getComplaintList call,
 * told apart by its first argument: 0 in getAllList, 1 in getProcessingList. Each variant holds
 * its own Call and cancels only its own earlier request, so both can be pending together. Results
 * with a positive status reach the matching view callback, and others reach showError and
 * AccountInfo.checkStatus. destroy cancels both held calls.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.OrderListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ComplaintListPresenter extends BasePresenter<ComplaintListContact.View> implements ComplaintListContact.Presenter {
    /**
     * Per-variant request handles, overwritten on each new request and never cleared, so destroy
     * may cancel a call that has already finished.
     */
    private Call<ResponseBody> callGetAllList, callGetProcessingList;

    public ComplaintListPresenter(ComplaintListContact.View view) {
        super(view);
    }

    @Override
    public void getAllList(int page) {
        if (this.callGetAllList != null) {
            this.callGetAllList.cancel();
        }
        final ComplaintListContact.View view = this.getView();
        // Pages are zero-based for the caller and one-based for the server: page 2 requests page
        // 3, and the view is given 3 back.
        final int requestPage = page + 1;
        this.callGetAllList = OrderNetHelper.getComplaintList(0, requestPage, new ResultHandler<OrderListResult>(this.getContext()) {
            @Override
            public void onResult(OrderListResult result) {
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    // The view receives requestPage rather than the argument, matching the page
                    // the server was asked for.
                    view.onGetAllList(baseList.getList(), requestPage, baseList.getTotalPage(), baseList.getTotalCount());
                } else {
                    // A server-side rejection takes the same route as a failed request: the
                    // overridden onFailure shows the message, then the status is checked.
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(ComplaintListPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    @Override
    public void getProcessingList(int page) {
        if (this.callGetProcessingList != null) {
            this.callGetProcessingList.cancel();
        }
        final ComplaintListContact.View view = this.getView();
        // Same page shift as getAllList: the argument plus one.
        final int requestPage = page + 1;
        this.callGetProcessingList = OrderNetHelper.getComplaintList(1, requestPage, new ResultHandler<OrderListResult>(this.getContext()) {
            @Override
            public void onResult(OrderListResult result) {
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    view.onGetProcessingList(baseList.getList(), requestPage, baseList.getTotalPage(), baseList.getTotalCount());
                } else {
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(ComplaintListPresenter.this.getContext(), result.getStatus());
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
        if (this.callGetProcessingList != null) {
            this.callGetProcessingList.cancel();
        }
    }
}
