/*
 * Fetches wallet information through MyNetHelper and passes it to the view when the status is
 * positive. At most one request is stored; a new call cancels it, and destroy() cancels it after
 * the base teardown.
 */
package com.aldenex.xiaoge.presenter.my;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.WalletInfo;
import com.aldenex.xiaoge.bean.api.result.WalletInfoResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.MyNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class MyWalletPresenter extends BasePresenter<MyWalletContact.View>
        implements MyWalletContact.Presenter {

    private Call<ResponseBody> callGetWalletInfo;

    public MyWalletPresenter(MyWalletContact.View view) {
        super(view);
    }

    @Override
    public void getWalletInfo() {
        if (callGetWalletInfo != null) callGetWalletInfo.cancel();
        // The view is captured here, before the request, and the callbacks use this reference
        // rather than reading the view again.
        MyWalletContact.View view = getView();
        start();
        callGetWalletInfo = MyNetHelper.getWalletInfo(new ResultHandler<WalletInfoResult>(getContext()) {
            @Override
            public void onResult(WalletInfoResult result) {
                if (result.getStatus() > 0) {
                    view.onGetWalletInfo(result.getData());
                } else {
                    // Non-positive status: the server message is shown as an error, then the
                    // status is handed to AccountInfo.checkStatus.
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(MyWalletPresenter.this.getContext(), result.getStatus());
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
        if (callGetWalletInfo != null) callGetWalletInfo.cancel();
    }
}
