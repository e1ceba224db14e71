/*
 * Loads one page of orders for a status string and hands the list, the page number and the total
 * page count to the view. Only one list request is kept: a new one cancels the previous one, and
 * destroy cancels any that is pending. Success needs a status above zero; otherwise the message is
 * shown and the status is passed to AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.OrderListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProcessOrderListPresenter extends BasePresenter<ProcessOrderListContact.View> implements ProcessOrderListContact.Presenter {

    private Call<ResponseBody> callGetOrderList;

    public ProcessOrderListPresenter(ProcessOrderListContact.View view) {
        super(view);
    }

    @Override
    public void getOrderList(int page, String status) {
        if (callGetOrderList != null) {
            callGetOrderList.cancel();
        }

        final ProcessOrderListContact.View view = getView();
        // The request is for page + 1, and that same number is what onGetOrderList receives:
        // passing 0 fetches and reports page 1, and passing 1 fetches page 2.
        final int requestPage = page + 1;

        callGetOrderList = OrderNetHelper.getOrderList(status, requestPage, new ResultHandler<OrderListResult>(getContext()) {

            @Override
            public void onResult(OrderListResult result) {
                if (result.getStatus() > 0) {
                    BaseList data = result.getData();
                    view.onGetOrderList(data.getList(), requestPage, data.getTotalPage());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ProcessOrderListPresenter.this.getContext(), result.getStatus());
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
        if (callGetOrderList != null) {
            callGetOrderList.cancel();
        }
    }
}
