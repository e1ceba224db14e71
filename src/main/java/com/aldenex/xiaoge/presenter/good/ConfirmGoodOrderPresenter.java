/*
 * Requests an address detail from GoodNetHelper for the order confirmation screen and hands the
 * returned Address to the view. A repeated request cancels the pending one. A status above zero is
 * success; otherwise the server message is shown as an error and the status is passed to
 * AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.AddressResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 确认商品付款页面 实现
 */
public class ConfirmGoodOrderPresenter extends BasePresenter<ConfirmGoodOrderContact.View>
        implements ConfirmGoodOrderContact.Presenter {

    private Call<ResponseBody> callGetAddress;


    public ConfirmGoodOrderPresenter(ConfirmGoodOrderContact.View view) {
        super(view);
    }

    @Override
    public void getAddress() {
        if (callGetAddress != null) {
            callGetAddress.cancel();
        }
        final ConfirmGoodOrderContact.View view = getView();
        start();
        // A fixed id of 0 is sent, so the request never depends on caller input.
        callGetAddress = GoodNetHelper.getAddressDetail(0, new ResultHandler<AddressResult>(getContext()) {

            @Override
            public void onResult(AddressResult result) {
                if (result.getStatus() > 0) {
                    view.onGetAddress(result.getData());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ConfirmGoodOrderPresenter.this.getContext(), result.getStatus());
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
        // Here the pending call is cancelled before super.destroy runs, the reverse of the order
        // the other presenters use.
        if (callGetAddress != null) {
            callGetAddress.cancel();
        }
        super.destroy();
    }

}
