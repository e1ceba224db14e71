/*
 * Fetches one page of bond payment records at a time and forwards the list, the page number
 * actually requested and the server's total page count to the view. A new call cancels the
 * previous one, so only the latest page request can reply.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Bond;
import com.aldenex.xiaoge.bean.api.result.BondListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class BondPaymentRecordPresenter extends BasePresenter<BondPaymentRecordContact.View> implements BondPaymentRecordContact.Presenter {
    private Call<ResponseBody> callGetRecords;

    public BondPaymentRecordPresenter(BondPaymentRecordContact.View view) {
        super(view);
    }

    @Override
    public void getRecords(int page) {
        if (callGetRecords != null) callGetRecords.cancel();
        final BondPaymentRecordContact.View view = getView();
        // The argument is the page the view already has, so 0 requests page 1 and the view is told
        // 1; passing that 1 back next time fetches page 2.
        final int requestPage = page + 1;
        callGetRecords = MyNetHelper.getBondRecords(requestPage, new ResultHandler<BondListResult>(getContext()) {
            @Override
            public void onResult(BondListResult result) {
                if (result.getStatus() > 0) {
                    BaseList<Bond> list = result.getData();
                    // requestPage is reported rather than the argument, so the view learns the
                    // page it now holds.
                    view.onGetRecords(list.getList(), requestPage, list.getTotalPage());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(BondPaymentRecordPresenter.this.getContext(), result.getStatus());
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
        if (callGetRecords != null) callGetRecords.cancel();
    }
}
