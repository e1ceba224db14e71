/*
 * Loads receipts and payments as separate paged lists through one MyNetHelper endpoint, which the
 * two methods call with a different second argument. Each list has its own stored Call, so paging
 * receipts never cancels a payments load, while a repeat call of the same kind cancels the earlier
 * one. Results go to onGetReceipts or onGetPayments with the page actually requested. A status of
 * zero or below goes to showError and then to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.CapitalRecord;
import com.aldenex.xiaoge.bean.api.result.CapitalRecordListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class DetailsOfReceiptsAndPaymentsPresenter extends BasePresenter<DetailsOfReceiptsAndPaymentsContact.View> implements DetailsOfReceiptsAndPaymentsContact.Presenter {
    private Call<ResponseBody> callGetReceipts;
    private Call<ResponseBody> callGetPayments;

    public DetailsOfReceiptsAndPaymentsPresenter(DetailsOfReceiptsAndPaymentsContact.View view) {
        super(view);
    }

    @Override
    public void getReceipts(int page) {
        if (callGetReceipts != null) callGetReceipts.cancel();
        final DetailsOfReceiptsAndPaymentsContact.View view = getView();
        start();
        // Converts the page the view holds into the next one to fetch: 0 gives 1 and 3 gives 4.
        // The same value is reported back, so the view can pass it in next time.
        final int requestPage = page + 1;
        // The second argument 1 is the only difference in the request from getPayments, which
        // sends 2.
        callGetReceipts = MyNetHelper.getDetailsOfReceiptsAndPayments(requestPage, 1, new ResultHandler<CapitalRecordListResult>(getContext()) {
            @Override
            public void onResult(CapitalRecordListResult result) {
                if (result.getStatus() > 0) {
                    BaseList<CapitalRecord> list = result.getData();
                    view.onGetReceipts(list.getList(), requestPage, list.getTotalPage());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(DetailsOfReceiptsAndPaymentsPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String strRes) {
                view.showError(strRes);
            }
        });
    }

    @Override
    public void getPayments(int page) {
        if (callGetPayments != null) callGetPayments.cancel();
        final DetailsOfReceiptsAndPaymentsContact.View view = getView();
        start();
        final int requestPage = page + 1;
        // Sends 2 where getReceipts sends 1, and routes the result to onGetPayments.
        callGetPayments = MyNetHelper.getDetailsOfReceiptsAndPayments(requestPage, 2, new ResultHandler<CapitalRecordListResult>(getContext()) {
            @Override
            public void onResult(CapitalRecordListResult result) {
                if (result.getStatus() > 0) {
                    BaseList<CapitalRecord> list = result.getData();
                    // Reports requestPage alongside the server's total page count; for example,
                    // requestPage 4 with totalPage 4 means every page has now been fetched.
                    view.onGetPayments(list.getList(), requestPage, list.getTotalPage());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(DetailsOfReceiptsAndPaymentsPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String strRes) {
                view.showError(strRes);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetReceipts != null) callGetReceipts.cancel();
        if (callGetPayments != null) callGetPayments.cancel();
    }
}
