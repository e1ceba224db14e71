/*
 * Screen where the user confirms taking an order. It reads the order id from the launching intent
 * and, on start, asks the presenter for the service promise text. When the submit button is
 * tapped, it sends the typed message with that id. The presenter calls back onGetServicePromise to
 * fill the two promise lines, and onReceipt after the receipt goes through, which shows the
 * returned message, opens the to-be-employed list and closes this screen.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.ServicePromise;
import com.aldenex.xiaoge.presenter.order.ReceiptContact;
import com.aldenex.xiaoge.presenter.order.ReceiptPresenter;

/**
 * 确认接单
 */
public class ReceiptActivity extends PresenterActivity<ReceiptContact.Presenter>
    implements ReceiptContact.View {

    /**
     * Extra key written by show and read back in initArgs, so both must keep using this one
     * constant.
     */
    private static final String KEY_ORDER_ID = "key_order_Id";

    @BindView(R.id.edit_msg)
    EditText edit_msg;
    @BindView(R.id.tv_promise_advance_charge)
    TextView tv_promise_advance_charge;
    @BindView(R.id.tv_promise_warranty)
    TextView tv_promise_warranty;

    private int mOrderId;

    /**
     * Entry point for callers; the order id travels in the intent extras under KEY_ORDER_ID.
     */
    public static void show(Context context, int orderId) {
        Intent intent = new Intent();
        intent.setClass(context, ReceiptActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        this.mOrderId = bundle.getInt(KEY_ORDER_ID);
        // Bundle.getInt yields 0 for a missing key, so this returns false unless a positive order
        // id was passed.
        return this.mOrderId > 0;
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getServicePromise();
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void receipt() {
        // The message is sent exactly as typed, with no trimming or emptiness check, so an empty
        // box sends an empty string.
        String msg = edit_msg.getText().toString();
        mPresenter.receipt(mOrderId, msg);
    }

    @Override
    protected ReceiptContact.Presenter initPresenter() {
        return new ReceiptPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_receipt;
    }

    @Override
    public void onGetServicePromise(ServicePromise servicePromise) {
        hideDialogLoading();
        tv_promise_advance_charge.setText(
            String.format(getString(R.string.order_promise_5), servicePromise.getAdvanceCharge()));
        tv_promise_warranty.setText(
            String.format(getString(R.string.order_promise_6), servicePromise.getWarranty()));
    }

    @Override
    public void onReceipt(String msg) {
        showError(msg);
        ToBeEmployedActivity.show(mContext);
        finish();
    }
}
