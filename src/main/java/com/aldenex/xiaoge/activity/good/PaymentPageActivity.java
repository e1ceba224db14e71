/*
 * Lets the user pay by Alipay or WeChat for one of four things: a penalty, a deposit, an existing
 * order or a new goods purchase. Which one is decided by the extras passed through show. submit
 * asks the presenter for payment parameters, and onPayResult hands them to the matching SDK. The
 * Alipay result returns through mHandler, and the WeChat result returns through onActivityResult
 * from WXPayEntryActivity. Both paths end in showPayResult, which opens the result screen or shows
 * a message and then closes this page.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.NumberFormat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.PayResult;
import com.aldenex.xiaoge.bean.api.PaymentInfo;
import com.aldenex.xiaoge.presenter.good.PaymentPageContact;
import com.aldenex.xiaoge.presenter.good.PaymentPagePresenter;
import com.aldenex.xiaoge.wxapi.WXPayEntryActivity;

import java.util.Map;
import java.util.Objects;

public class PaymentPageActivity extends PresenterActivity<PaymentPageContact.Presenter> implements PaymentPageContact.View {
    /**
     * Tag for Alipay result messages, so the handler created in initData can tell them apart from
     * other messages; it returns false for any other tag, which leaves such messages to the
     * default handling.
     */
    private final int SDK_PAY_FLAG = 2310708;
    /**
     * Extra keys written by show and read back in initArgs; each value must use the same constant
     * on both sides.
     */
    private static final String KEY_GOOD_ID = "key_good_id";
    private static final String KEY_ADDRESS_ID = "key_address_id";
    private static final String KEY_GOOD_NUM = "key_good_num";
    private static final String KEY_GOOD_MSG = "key_good_msg";
    private static final String KEY_MONEY = "key_money";
    private static final String KEY_GOOD_ORDER_SN = "key_good_order_sn";
    private static final String KEY_PUNISH_ID = "key_punish_id";

    /**
     * Created in initData and bound to the looper of the thread that calls it; the background task
     * in alipay posts its result here, so initData must run before any Alipay payment finishes.
     */
    private Handler mHandler;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.cb_wx)
    CheckBox cb_wx;

    /**
     * Together these pick the payment kind in submit and showPayResult: mPunishId > 0 means a
     * penalty. Otherwise mGoodId <= 0 with an empty mOrderSn means a deposit, mGoodId <= 0 with a
     * non-empty mOrderSn means an existing order, and a positive mGoodId means a new purchase.
     */
    private int mGoodId;
    private int mAddressId;
    private int mNum;
    private String mMsg;
    private double mMoney;
    private String mOrderSn;
    /**
     * Set from the presenter's reply in onPayResult; on success, showPayResult passes its order
     * number to the result screen.
     */
    private PaymentInfo mPaymentInfo;
    private int mPunishId;

    /**
     * Every argument becomes an extra. A deposit, for example, is selected with goodId 0, a null
     * or empty orderSn and punishId 0, with money as the amount.
     */
    public static void show(Context context, int goodId, int addressId, int num, String msg, double money, String orderSn, int punishId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_GOOD_ID, goodId);
        intent.putExtra(KEY_ADDRESS_ID, addressId);
        intent.putExtra(KEY_GOOD_NUM, num);
        intent.putExtra(KEY_GOOD_MSG, msg);
        intent.putExtra(KEY_MONEY, money);
        intent.putExtra(KEY_GOOD_ORDER_SN, orderSn);
        intent.putExtra(KEY_PUNISH_ID, punishId);
        intent.setClass(context, PaymentPageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // Bundle returns 0 for a missing int or double and null for a missing string, which submit
        // reads as "not set".
        mGoodId = bundle.getInt(KEY_GOOD_ID);
        mAddressId = bundle.getInt(KEY_ADDRESS_ID);
        mNum = bundle.getInt(KEY_GOOD_NUM);
        mMsg = bundle.getString(KEY_GOOD_MSG);
        mMoney = bundle.getDouble(KEY_MONEY);
        mOrderSn = bundle.getString(KEY_GOOD_ORDER_SN);
        mPunishId = bundle.getInt(KEY_PUNISH_ID);
        return super.initArgs(bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads every argument when the running activity receives a new intent; requireNonNull
        // throws if that intent has no extras.
        initArgs(Objects.requireNonNull(intent.getExtras()));
    }

    @Override
    protected void initData() {
        super.initData();
        // Alipay starts checked; selectWx and selectAlipay each check one box and clear the other.
        selectAlipay();
        mHandler = new Handler(msg -> {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the map returned by PayTask.payV2 in alipay; PayResult wraps it to
                // expose the status.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showPayResult(true);
                } else {
                    showPayResult(false);
                }
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Shows the amount passed in through show, formatted by NumberFormat.double2Str.
        tv_money.setText(NumberFormat.double2Str(mMoney));
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick({R.id.layout_wx, R.id.cb_wx})
    void selectWx() {
        cb_alipay.setChecked(false);
        cb_wx.setChecked(true);
    }

    @OnClick({R.id.layout_alipay, R.id.cb_alipay})
    void selectAlipay() {
        cb_alipay.setChecked(true);
        cb_wx.setChecked(false);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Both branches choose the presenter call the same way and differ only in the channel
        // name, "alipay" or "weixin". If neither box is checked, nothing is sent.
        if (cb_alipay.isChecked()) {
            // Checked in priority order: penalty first, then a deposit or existing order when no
            // goods id is set, otherwise a new purchase with address, quantity and message.
            if (mPunishId > 0) {
                mPresenter.payDefaultMoney(mPunishId, "alipay");
            } else if (mGoodId <= 0) {
                if (TextUtils.isEmpty(mOrderSn)) {
                    mPresenter.payTheDeposit("alipay", mMoney);
                } else {
                    mPresenter.payOrder(mOrderSn, "alipay");
                }
            } else {
                mPresenter.payGoodMoney(mAddressId, mGoodId, mNum, mMsg, "alipay");
            }
        } else if (cb_wx.isChecked()) {
            if (mPunishId > 0) {
                mPresenter.payDefaultMoney(mPunishId, "weixin");
            } else if (mGoodId <= 0) {
                if (TextUtils.isEmpty(mOrderSn)) {
                    mPresenter.payTheDeposit("weixin", mMoney);
                } else {
                    mPresenter.payOrder(mOrderSn, "weixin");
                }
            } else {
                mPresenter.payGoodMoney(mAddressId, mGoodId, mNum, mMsg, "weixin");
            }
        }
    }

    @Override
    protected PaymentPageContact.Presenter initPresenter() {
        return new PaymentPagePresenter(this);
    }

    @Override
    public void onPayResult(String payType, PaymentInfo paymentInfo) {
        hideDialogLoading();
        // Kept so that showPayResult can read the order number once the SDK returns.
        mPaymentInfo = paymentInfo;
        // Any payType other than "alipay" (case ignored) goes to WeChat.
        if (payType.equalsIgnoreCase("alipay")) {
            alipay(paymentInfo.getOrderStr());
        } else {
            weiXinPay(paymentInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256 matches the request code given to WXPayEntryActivity.show in weiXinPay. A result
        // value of 0 counts as success, and a missing extra defaults to -3, which counts as
        // failure. Any other result code leaves this page open with no result shown.
        if (requestCode == 256 && resultCode == RESULT_OK) {
            showPayResult(data.getIntExtra("wx_key_pay_result", -3) == 0);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payment_page;
    }

    /**
     * 调用支付宝支付
     *
     * @param orderInfo 订单
     */
    private void alipay(final String orderInfo) {
        // payV2 is a blocking call that returns only when the user leaves the Alipay screen, so it
        // runs through runOnAsync; the result map comes back to the main flow through mHandler.
        MyApp.getInstance().runOnAsync(() -> {
            PayTask alipay = new PayTask(mContext);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        });
    }

    /**
     * 调用微信支付
     *
     * @param info 支付参数
     */
    private void weiXinPay(PaymentInfo info) {
        // Builds the PayReq from the server's parameters in PaymentInfo plus the app id held by
        // MyApp.
        IWXAPI mWxApi = MyApp.getInstance().mWxApi;
        PayReq req = new PayReq();
        req.appId = MyApp.WX_APP_ID;
        req.partnerId = info.getMch_id();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPackageStr();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimeStamp();
        req.sign = info.getPaySign();
        // Started with request code 256 before the request is sent; onActivityResult only acts on
        // a result with that code.
        WXPayEntryActivity.show(mContext, 256);
        mWxApi.sendReq(req);
    }

    /**
     * 显示支付结果
     *
     * @param success 是否成功
     */
    private void showPayResult(boolean success) {
        // Deposits, and penalties with no goods id or order number, take this branch. On success
        // they only show a message, because there is no order to display. On failure, as in the
        // other branch, the failure screen receives every original argument.
        if (mGoodId <= 0 && TextUtils.isEmpty(mOrderSn)) {
            if (success) {
                showError("支付成功");
            } else {
                PayResultActivity.showFail(mContext, mGoodId, mAddressId, mNum, mMsg, mMoney, mOrderSn, mPunishId);
            }
        } else {
            if (success) {
                // Uses the order number from the presenter's reply, not mOrderSn.
                PayResultActivity.showSuccess(mContext, mPaymentInfo.getOrderSn());
            } else {
                PayResultActivity.showFail(mContext, mGoodId, mAddressId, mNum, mMsg, mMoney, mOrderSn, mPunishId);
            }
        }
        // The page closes in every case once the result has been handled.
        finish();
    }
}
