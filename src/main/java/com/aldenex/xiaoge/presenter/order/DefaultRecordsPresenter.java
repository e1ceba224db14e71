/*
 * Loads pages of default records in two variants over one OrderNetHelper.getDefaultRecords call,
 * selected by its first argument: 0 in getPendingPaymentList, 1 in getPaidList. The two variants
 * keep separate Call handles, so a new request cancels only the earlier request of the same
 * variant. A positive status passes the records and total pages to the matching callback.
 * Otherwise the message reaches showError and the status goes to AccountInfo.checkStatus. destroy
 * cancels both handles.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.DefaultRecordListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DefaultRecordsPresenter extends BasePresenter<DefaultRecordsContact.View> implements DefaultRecordsContact.Presenter {
    /**
     * One request handle per variant, replaced on every new request of its kind.
     */
    private Call<ResponseBody> callGetPendingPaymentList, callGetPaidList;

    public DefaultRecordsPresenter(DefaultRecordsContact.View view) {
        super(view);
    }

    @Override
    public void getPendingPaymentList(int page) {
        if (this.callGetPendingPaymentList != null) {
            this.callGetPendingPaymentList.cancel();
        }
        final DefaultRecordsContact.View view = this.getView();
        // The caller counts pages from zero and the server from one: page 0 requests page 1, and 1
        // is what the view gets back, so feeding it back asks for page 2.
        final int requestPage = page + 1;
        this.callGetPendingPaymentList = OrderNetHelper.getDefaultRecords(0, requestPage, new ResultHandler<DefaultRecordListResult>(this.getContext()) {
            @Override
            public void onResult(DefaultRecordListResult result) {
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    // Only total pages is forwarded, because this view callback takes no total
                    // count.
                    view.onGetPendingPaymentList(baseList.getList(), requestPage, baseList.getTotalPage());
                } else {
                    // A rejected status goes through the overridden onFailure to the view before
                    // AccountInfo.checkStatus sees it.
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(DefaultRecordsPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    @Override
    public void getPaidList(int page) {
        if (this.callGetPaidList != null) {
            this.callGetPaidList.cancel();
        }
        final DefaultRecordsContact.View view = this.getView();
        // Same zero-to-one page shift as the pending list.
        final int requestPage = page + 1;
        this.callGetPaidList = OrderNetHelper.getDefaultRecords(1, requestPage, new ResultHandler<DefaultRecordListResult>(this.getContext()) {
            @Override
            public void onResult(DefaultRecordListResult result) {
                if (result.getStatus() > 0) {
                    BaseList baseList = result.getData();
                    view.onGetPaidList(baseList.getList(), requestPage, baseList.getTotalPage());
                } else {
                    this.onFailure(result.getMsg());
                    AccountInfo.checkStatus(DefaultRecordsPresenter.this.getContext(), result.getStatus());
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
        if (this.callGetPendingPaymentList != null) {
            this.callGetPendingPaymentList.cancel();
        }
        if (this.callGetPaidList != null) {
            this.callGetPaidList.cancel();
        }
    }
}
