/*
 * Shows the outcome of a payment and offers follow-up actions. showSuccess passes only the order
 * sn and a true result, while showFail also passes the goods, address, quantity, message, amount
 * and punish id needed to pay again. initArgs reads all extras either way, initWidget uses the
 * result flag to pick the title, text and visible button group, and repay forwards the stored
 * values to PaymentPageActivity.
 */
package com.aldenex.xiaoge.activity.good;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.Activity;
import com.aldenex.xiaoge.R;

public class PayResultActivity extends Activity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.layout_btn_success_group)
    LinearLayout layout_btn_success_group;
    @BindView(R.id.layout_repay)
    LinearLayout layout_repay;

    private static final String KEY_GOOD_ID = "key_good_id";
    private static final String KEY_ADDRESS_ID = "key_address_id";
    private static final String KEY_GOOD_NUM = "key_good_num";
    private static final String KEY_GOOD_MSG = "key_good_msg";
    private static final String KEY_MONEY = "key_money";
    private static final String KEY_GOOD_ORDER_SN = "key_good_order_sn";
    private static final String KEY_RESULT = "key_result";
    private static final String KEY_PUNISH_ID = "key_punish_id";

    private int mGoodId;
    private int mAddressId;
    private int mNum;
    private String mGoodOrderSn;
    private String mMsg;
    private double mMoney;
    private boolean mResult;
    private int mPunishId;

    /**
     * Carries everything PaymentPageActivity needs to retry the payment.
     */
    public static void showFail(Context context, int goodId, int addressId, int goodNum, String goodMsg, double money, String goodOrderSn, int punishId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_GOOD_ID, goodId);
        intent.putExtra(KEY_ADDRESS_ID, addressId);
        intent.putExtra(KEY_GOOD_NUM, goodNum);
        intent.putExtra(KEY_GOOD_MSG, goodMsg);
        intent.putExtra(KEY_MONEY, money);
        intent.putExtra(KEY_GOOD_ORDER_SN, goodOrderSn);
        intent.putExtra(KEY_RESULT, false);
        intent.putExtra(KEY_PUNISH_ID, punishId);
        intent.setClass(context, PayResultActivity.class);
        context.startActivity(intent);
    }

    public static void showSuccess(Context context, String goodOrderSn) {
        Intent intent = new Intent();
        intent.putExtra(KEY_GOOD_ORDER_SN, goodOrderSn);
        intent.putExtra(KEY_RESULT, true);
        intent.setClass(context, PayResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // After showSuccess only the sn and result keys exist, so the other reads fall back to
        // Bundle defaults: 0 for ints, 0.0 for money and null for the message.
        mGoodId = bundle.getInt(KEY_GOOD_ID);
        mAddressId = bundle.getInt(KEY_ADDRESS_ID);
        mNum = bundle.getInt(KEY_GOOD_NUM);
        mMsg = bundle.getString(KEY_GOOD_MSG);
        mMoney = bundle.getDouble(KEY_MONEY);
        mResult = bundle.getBoolean(KEY_RESULT);
        mGoodOrderSn = bundle.getString(KEY_GOOD_ORDER_SN);
        mPunishId = bundle.getInt(KEY_PUNISH_ID);
        // No checks are made here; whether the screen proceeds is left to the base class.
        return super.initArgs(bundle);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Exactly one group is visible: success shows layout_btn_success_group and hides
        // layout_repay, and failure does the reverse, so repay can only be tapped after showFail.
        if (mResult) {
            tv_title.setText(R.string.pay_success);
            tv_result.setText(R.string.pay_success_txt);
            layout_btn_success_group.setVisibility(View.VISIBLE);
            layout_repay.setVisibility(View.GONE);
        } else {
            tv_title.setText(R.string.pay_fail);
            tv_result.setText(R.string.pay_fail_txt);
            layout_btn_success_group.setVisibility(View.GONE);
            layout_repay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pay_result;
    }

    /**
     * Both the back arrow and btn_submit only close this screen.
     */
    @OnClick({R.id.im_back, R.id.btn_submit})
    void back() {
        finish();
    }

    @OnClick(R.id.btn_see_order)
    void seeOrder() {
        // Uses the sn set by showSuccess.
        GoodOrderDetailActivity.show(mContext, mGoodOrderSn);
        // Finishing keeps this result screen from reappearing when the user backs out of the order
        // detail.
        finish();
    }

    @OnClick(R.id.layout_repay)
    void repay() {
        // Passes back the same values showFail received, in the same order, so the retry starts
        // from the original order details.
        PaymentPageActivity.show(mContext, mGoodId, mAddressId, mNum, mMsg, mMoney, mGoodOrderSn, mPunishId);
        finish();
    }

}
