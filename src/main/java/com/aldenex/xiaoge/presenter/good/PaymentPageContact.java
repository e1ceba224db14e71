package com.aldenex.xiaoge.presenter.good;

import com.jalnonix.tong.presenter.BaseContract;
import com.aldenex.xiaoge.bean.api.PaymentInfo;

/**
 * 商品订单付款 契约
 */
public interface PaymentPageContact {

    interface View extends BaseContract.View<Presenter> {

        /**
         * orderno is passed with the payment data so the view knows which order it belongs to.
         */
        void onPayResult(String orderno, PaymentInfo data);

    }


    interface Presenter extends BaseContract.Presenter {

        /**
         * Pays for goodnum of one good shipped to addressid, with message as a note.
         */
        void payGoodMoney(int addressid, int goodid, int goodnum, String message, String payType);

        void payDefaultMoney(int planid, String payType);

        /**
         * balance is a double amount, given together with the pay type.
         */
        void payTheDeposit(String payType, double balance);

        /**
         * Pays an order that already exists, found by its number.
         */
        void payOrder(String orderno, String payType);

    }

}
