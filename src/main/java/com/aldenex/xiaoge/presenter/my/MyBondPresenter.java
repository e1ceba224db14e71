/*
 * Loads the bond and requests a cash-out of a given amount, each through MyNetHelper with a
 * ResultHandler callback. Every request first cancels the earlier call of its kind, calls start(),
 * and stores the new Call so destroy() can cancel it. A positive status passes the Bond, or the
 * cash-out message, to the view. Any other status shows the server message as an error and is
 * passed to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Bond;
import com.aldenex.xiaoge.bean.api.result.BondResult;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyBondPresenter extends BasePresenter<MyBondContact.View>
        implements MyBondContact.Presenter {

    private Call<ResponseBody> callGetMyBond;
    /**
     * Pending cash-out request; a second cashOut() cancels it before sending the new amount.
     */
    private Call<ResponseBody> callCashOut;

    public MyBondPresenter(MyBondContact.View view) {
        super(view);
    }

    @Override
    public void getMyBond() {
        if (callGetMyBond != null) callGetMyBond.cancel();
        // The view is read once here and captured by the callback, so the result goes to the view
        // present when the request began.
        MyBondContact.View view = getView();
        start();
        callGetMyBond = MyNetHelper.getMyBond(new ResultHandler<BondResult>(getContext()) {
            @Override
            public void onResult(BondResult result) {
                if (result.getStatus() > 0) {
                    view.onGetMyBond(result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MyBondPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void cashOut(int bond) {
        if (callCashOut != null) callCashOut.cancel();
        MyBondContact.View view = getView();
        start();
        callCashOut = MyNetHelper.cashOut(bond, new ResultHandler<StringResult>(getContext()) {
            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onCashOut(result.getMsg());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MyBondPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (callGetMyBond != null) callGetMyBond.cancel();
        if (callCashOut != null) callCashOut.cancel();
    }
}
