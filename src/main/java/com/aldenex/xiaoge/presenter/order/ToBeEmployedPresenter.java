/*
 * Fetches pages of orders of the "WAITHIRE" list type and hands each page, with its paging totals,
 * to the view. The caller passes the page it already has, and the presenter requests the next one.
 * It echoes that number back so the view can pass it in on the following call. Each call cancels
 * the previous list request, and destroy cancels the last one.
 */
package com.aldenex.xiaoge.presenter.order;

import com.jalnonix.tong.net.BaseList;
import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.bean.api.result.OrderListResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ToBeEmployedPresenter extends BasePresenter<ToBeEmployedContact.View> implements ToBeEmployedContact.Presenter {

    private Call<ResponseBody> callGetToBeEmployedList;

    public ToBeEmployedPresenter(ToBeEmployedContact.View view) {
        super(view);
    }

    @Override
    public void getToBeEmployedList(int page) {
        if (callGetToBeEmployedList != null) {
            callGetToBeEmployedList.cancel();
        }
        ToBeEmployedContact.View view = getView();
        // The argument is the last page loaded. Passing 0 fetches page 1, and passing 1 after that
        // fetches page 2.
        final int requestPage = page + 1;
        callGetToBeEmployedList = OrderNetHelper.getOrderList("WAITHIRE", requestPage, new ResultHandler<OrderListResult>(getContext()) {

            @Override
            public void onResult(OrderListResult result) {
                if (result.getStatus() > 0) {
                    // The list and both totals come from one BaseList payload, so requestPage and
                    // totalPage can be compared to see whether more pages remain.
                    BaseList<Order> baseList = result.getData();
                    view.onGetToBeEmployedList(baseList.getList(), requestPage, baseList.getTotalPage(), baseList.getTotalCount());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(ToBeEmployedPresenter.this.getContext(), result.getStatus());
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
        if (callGetToBeEmployedList != null) {
            callGetToBeEmployedList.cancel();
        }
    }
}
