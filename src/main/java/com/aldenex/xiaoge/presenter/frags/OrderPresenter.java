/*
 * Loads the order overview through OrderNetHelper.getOrderSurvey. Each call cancels the previous
 * one and stores the new Call for destroy. A status above zero sends the data, cast to
 * OrderSurvey, to the view. Any other status goes to showError and then AccountInfo.checkStatus.
 */
package com.aldenex.xiaoge.presenter.frags;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.OrderSurvey;
import com.aldenex.xiaoge.bean.api.result.OrderSurveyResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.OrderNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class OrderPresenter extends BasePresenter<OrderContact.View> implements OrderContact.Presenter {
    private Call<ResponseBody> callGetOrderSurvey;

    public OrderPresenter(OrderContact.View view) {
        super(view);
    }

    @Override
    public void getOrderSurvey() {
        if (callGetOrderSurvey != null) callGetOrderSurvey.cancel();

        // Unlike most loaders in this package, this method does not call start() before sending.
        OrderContact.View view = getView();
        callGetOrderSurvey = OrderNetHelper.getOrderSurvey(new ResultHandler<OrderSurveyResult>(getContext()) {
            @Override
            public void onResult(OrderSurveyResult result) {
                if (result.getStatus() > 0) {
                    view.onGetOrderSurvey((OrderSurvey) result.getData());
                } else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(OrderPresenter.this.getContext(), result.getStatus());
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

        // Base cleanup runs first, then the pending overview call is cancelled.
        if (callGetOrderSurvey != null) callGetOrderSurvey.cancel();
    }
}
