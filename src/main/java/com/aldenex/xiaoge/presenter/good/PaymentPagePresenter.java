/*
 * Starts payment requests of four kinds through GoodNetHelper and reports each outcome to a
 * PaymentPageContact.View. Every method follows one pattern: it cancels whatever call is held in
 * the single callPay field, takes the current view, calls start(), and then stores the new call. A
 * status above zero sends the payment method and the returned data to onPayResult. Any other
 * status shows the message through onFailure and then hands the status to AccountInfo.checkStatus.
 * destroy cancels the last call held.
 */
package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.net.ResultHandler;
import com.jalnonix.tong.presenter.BasePresenter;
import com.aldenex.xiaoge.bean.api.result.PaymentInfoResult;
import com.aldenex.xiaoge.data.AccountInfo;
import com.aldenex.xiaoge.net.GoodNetHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class PaymentPagePresenter extends BasePresenter<PaymentPageContact.View> implements PaymentPageContact.Presenter {
    /**
     * All four pay methods share this field, so starting any payment cancels a pending payment of
     * any other kind, and only the latest request can reach the view. It is never set back to
     * null, so later cancels may land on a call that has already finished.
     */
    private Call<ResponseBody> callPay;

    public PaymentPagePresenter(PaymentPageContact.View view) {
        super(view);
    }

    @Override
    public void payTheDeposit(final String paymentMethod, double money) {
        if (callPay != null) {
            callPay.cancel();
        }
        // The view is read once and captured by the handler, so the reply goes to the view that
        // was present when the request began.
        final PaymentPageContact.View view = getView();
        start();
        callPay = GoodNetHelper.payTheDeposit(paymentMethod, money, new ResultHandler<PaymentInfoResult>(getContext()) {
            @Override
            public void onResult(PaymentInfoResult result) {
                // For example, status 1 calls onPayResult. Status 0 or -1 calls the onFailure
                // override below with the server message, which shows it through showError, and
                // then passes that same status to checkStatus.
                if (result.getStatus() > 0)
                    view.onPayResult(paymentMethod, result.getData());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(PaymentPagePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void payGoodMoney(int addressId, int goodId, int goodNum, String message, final String paymentMethod) {
        if (callPay != null) {
            callPay.cancel();
        }
        final PaymentPageContact.View view = getView();
        start();
        callPay = GoodNetHelper.payGoodMoney(addressId, goodId, goodNum, message, paymentMethod, new ResultHandler<PaymentInfoResult>(getContext()) {
            @Override
            public void onResult(PaymentInfoResult result) {
                if (result.getStatus() > 0)
                    view.onPayResult(paymentMethod, result.getData());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(PaymentPagePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void payOrder(String orderSn, final String paymentMethod) {
        if (callPay != null) {
            callPay.cancel();
        }
        final PaymentPageContact.View view = getView();
        start();
        callPay = GoodNetHelper.payOrder(orderSn, paymentMethod, new ResultHandler<PaymentInfoResult>(getContext()) {
            @Override
            public void onResult(PaymentInfoResult result) {
                if (result.getStatus() > 0)
                    view.onPayResult(paymentMethod, result.getData());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(PaymentPagePresenter.this.getContext(), result.getStatus());
                }
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void payDefaultMoney(int punishId, final String paymentMethod) {
        if (callPay != null) {
            callPay.cancel();
        }
        final PaymentPageContact.View view = getView();
        start();
        callPay = GoodNetHelper.payDefaultMoney(punishId, paymentMethod, new ResultHandler<PaymentInfoResult>(getContext()) {
            @Override
            public void onResult(PaymentInfoResult result) {
                if (result.getStatus() > 0)
                    view.onPayResult(paymentMethod, result.getData());
                else {
                    onFailure(result.getMsg());
                    AccountInfo.checkStatus(PaymentPagePresenter.this.getContext(), result.getStatus());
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
        if (callPay != null) {
            callPay.cancel();
        }
    }
}
