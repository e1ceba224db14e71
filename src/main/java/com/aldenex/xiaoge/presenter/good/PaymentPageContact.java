package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.PaymentInfo;

/**
 * 商品订单付款 契约
 */
public interface PaymentPageContact {

    interface View extends BaseContract.View<Presenter> {

        /**
         * payType is passed with the payment data so the view knows which pay type it belongs to.
         */
        void onPayResult(String payType, PaymentInfo data);

    }


    interface Presenter extends BaseContract.Presenter {

        /**
         * Pays for goodNum of one good shipped to addressId, with message as a note.
         */
        void payGoodMoney(int addressId, int goodId, int goodNum, String message, String payType);

        void payDefaultMoney(int punishId, String payType);

        /**
         * balance is a double amount, given together with the pay type.
         */
        void payTheDeposit(String payType, double balance);

        /**
         * Pays an order that already exists, found by its number.
         */
        void payOrder(String orderSn, String payType);

    }

}
