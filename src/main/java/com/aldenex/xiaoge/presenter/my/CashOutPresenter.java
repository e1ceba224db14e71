/*
 * Drives cash-out with two independent requests: one loads account info, the other submits an
 * amount and pay type. Each cancels only its own previous call and calls start(). On a status
 * above zero it hands the data or message to the view. Otherwise the message goes to showError and
 * the status to AccountInfo.checkStatus. destroy() cancels both calls still held.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.CashOutAllAccountInfoResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class CashOutPresenter extends BasePresenter<CashOutContact.View> implements CashOutContact.Presenter {
    private Call<ResponseBody> callGetCashOutAllAccountInfo;
    /**
     * Kept apart from the info request, so loading info never cancels a pending cash-out, and a
     * cash-out never cancels an info load.
     */
    private Call<ResponseBody> callCashOut;

    public CashOutPresenter(CashOutContact.View view) {
        super(view);
    }

    @Override
    public void getCashOutAllAccountInfo() {
        if (callGetCashOutAllAccountInfo != null) callGetCashOutAllAccountInfo.cancel();
        final CashOutContact.View view = getView();
        start();
        callGetCashOutAllAccountInfo = MyNetHelper.getCashOutAllAccountInfo(new ResultHandler<CashOutAllAccountInfoResult>(getContext()) {
            @Override
            public void onResult(CashOutAllAccountInfoResult result) {
                if (result.getStatus() > 0) view.onGetCashOutAllAccountInfo(result.getData());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(CashOutPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String strRes) {
                view.showError(strRes);
            }
        });
    }

    @Override
    public void cashOut(double amount, int payType) {
        if (callCashOut != null) callCashOut.cancel();
        final CashOutContact.View view = getView();
        start();
        // amount and payType go to MyNetHelper unchanged; this method does no range check, so a
        // zero or negative amount is sent as given.
        callCashOut = MyNetHelper.cashOut(amount, payType, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) view.onCashOut(result.getMsg());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(CashOutPresenter.this.getContext(), result.getStatus());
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
        if (callGetCashOutAllAccountInfo != null) callGetCashOutAllAccountInfo.cancel();
        // Each field is null until its request first runs, so the null checks skip calls that were
        // never made.
        if (callCashOut != null) callCashOut.cancel();
    }
}
