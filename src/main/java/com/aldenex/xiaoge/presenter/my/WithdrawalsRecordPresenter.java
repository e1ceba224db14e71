/*
 * Fetches one page of withdrawal records through MyNetHelper.getWithdrawalsRecord. It delivers the
 * list, the requested page and the total page count to the view. Each call cancels the previous
 * pending request. Errors show the message and pass the status to AccountInfo.checkStatus, and
 * destroy cancels the held call. No start() call is made before this request.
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

public class WithdrawalsRecordPresenter extends BasePresenter<WithdrawalsRecordContact.View>
        implements WithdrawalsRecordContact.Presenter {

    private Call<ResponseBody> callGetWithdrawalsRecord;


    public WithdrawalsRecordPresenter(WithdrawalsRecordContact.View view) {
        super(view);
    }

    @Override
    public void getWithdrawalsRecord(final int page) {
        if (callGetWithdrawalsRecord != null) {
            callGetWithdrawalsRecord.cancel();
        }
        final WithdrawalsRecordContact.View view = getView();
        // The request and the view both use page + 1. A call with page 2 requests page 3 and
        // reports 3 back, so the view receives the number that was actually fetched.
        final int requestPage = page + 1;
        callGetWithdrawalsRecord = MyNetHelper.getWithdrawalsRecord(requestPage,
                new ResultHandler<CapitalRecordListResult>(getContext()) {
                    @Override
                    public void onResult(CapitalRecordListResult data) {
                        if (data.getStatus() > 0) {
                            BaseList<CapitalRecord> record = data.getData();
                            // The total page count from the response travels with the list, so the
                            // caller can compare it with requestPage.
                            view.onWithdrawalsRecord(record.getList(), requestPage, record.getTotalPage());
                        } else {
                            onFailure(data.getMsg());
                            AccountInfo.checkStatus(WithdrawalsRecordPresenter.this.getContext(), data.getStatus());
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
        if (callGetWithdrawalsRecord != null) {
            callGetWithdrawalsRecord.cancel();
        }
    }

}
