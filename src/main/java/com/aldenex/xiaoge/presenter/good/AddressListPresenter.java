/*
 * Fetches one page of the user's addresses through GoodNetHelper. It passes the list, the page
 * actually requested and the server's total page count to the view. A new request cancels any
 * pending one, and destroy does the same. A status above zero is success; otherwise the message
 * goes to showError and the status to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Address;
import com.aldenex.xiaoge.bean.api.result.AddressListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 地址列表页面 实现
 */
public class AddressListPresenter extends BasePresenter<AddressListContact.View>
        implements AddressListContact.Presenter {

    /**
     * Pending list request; the next getAddressList call or destroy cancels it.
     */
    private Call<ResponseBody> callGetAddressList;


    public AddressListPresenter(AddressListContact.View view) {
        super(view);
    }

    @Override
    public void getAddressList(int page) {
        if (callGetAddressList != null) {
            callGetAddressList.cancel();
        }
        final AddressListContact.View view = getView();
        start();
        // The caller's page is shifted by one before sending: page 0 requests page 1. Since
        // requestPage is what the view gets back, calling again with that number requests page 2.
        final int requestPage = page + 1;
        callGetAddressList = GoodNetHelper.getAddressList(requestPage, new ResultHandler<AddressListResult>(getContext()) {

            @Override
            public void onResult(AddressListResult result) {
                if (result.getStatus() > 0) {
                    BaseList<Address> datas = result.getData();
                    view.onGetAddressList(datas.getList(), requestPage, datas.getTotalPage());
                    return;
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(AddressListPresenter.this.getContext(), result.getStatus());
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
        if (callGetAddressList != null) {
            callGetAddressList.cancel();
        }
    }
}
