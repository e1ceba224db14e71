/*
 * Sends address updates and deletions through GoodNetHelper for the edit screen and reports the
 * server message to the view on success. Edit and delete each keep their own pending call, so
 * repeating an action cancels its earlier request and leaves the other action's request running.
 * destroy cancels both. A status above zero counts as success; any other status shows the server
 * message as an error and then passes the status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.StringResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 编辑地址页面 实现
 */
public class EditAddressPresenter extends BasePresenter<EditAddressContact.View>
        implements EditAddressContact.Presenter {

    private Call<ResponseBody> callEditAddress;
    /**
     * Kept separate from callEditAddress so that a delete does not cancel an edit already in
     * flight.
     */
    private Call<ResponseBody> callDeleteAddress;


    public EditAddressPresenter(EditAddressContact.View view) {
        super(view);
    }

    @Override
    public void editAddress(int id, String consignee, String phone, String address, String houseNumber) {
        if (callEditAddress != null) {
            callEditAddress.cancel();
        }
        final EditAddressContact.View view = getView();
        start();
        // All five fields are passed as given; nothing here checks them for null or empty.
        callEditAddress = GoodNetHelper.editAddress(id, consignee, phone, address, houseNumber, new ResultHandler<StringResult>(getContext()) {

            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    // On success only the server message is forwarded; getData is not read.
                    view.onEditAddress(result.getMsg());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(EditAddressPresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }

        });
    }

    @Override
    public void deleteAddress(int id) {
        if (callDeleteAddress != null) {
            callDeleteAddress.cancel();
        }
        final EditAddressContact.View view = getView();
        start();
        callDeleteAddress = GoodNetHelper.deleteAddress(id, new ResultHandler<StringResult>(getContext()) {

            @Override
            public void onResult(StringResult result) {
                if (result.getStatus() > 0) {
                    view.onDeleteAddress(result.getMsg());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(EditAddressPresenter.this.getContext(), result.getStatus());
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
        // Each call is checked on its own because either action may never have been started.
        super.destroy();
        if (callEditAddress != null) {
            callEditAddress.cancel();
        }
        if (callDeleteAddress != null) {
            callDeleteAddress.cancel();
        }
    }
}
