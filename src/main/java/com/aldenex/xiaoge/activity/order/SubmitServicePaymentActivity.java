/*
 * Lets a user submit a remaining service amount and a reason for an order. show() starts it with
 * an order id, which initArgs() accepts only when positive. A text watcher keeps the amount field
 * in a tidy decimal form while the user types. submit() checks both fields and hands them to the
 * presenter, and onSubmitServicePayment() reports the result, broadcasts and closes the screen.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.presenter.order.SubmitServicePaymentContact;
import com.aldenex.xiaoge.presenter.order.SubmitServicePaymentPresenter;

/**
 * 提交服务付款
 */

public class SubmitServicePaymentActivity extends PresenterActivity<SubmitServicePaymentContact.Presenter>
        implements SubmitServicePaymentContact.View {
    private static final String KEY_ORDER_ID = "key_order_Id";


    @BindView(R.id.edit_left_amount)
    EditText edit_left_amount;
    @BindView(R.id.edit_reason)
    EditText edit_reason;

    private int mOrderId;

    public static void show(Context context, int orderId) {
        Intent intent = new Intent();
        intent.setClass(context, SubmitServicePaymentActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        mOrderId = bundle.getInt(KEY_ORDER_ID);
        return mOrderId > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Each setText below fires this watcher again on the new text, so every rule must leave
        // text that it would not change again.
        edit_left_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                /**小数点后只输入两位**/
                if (s.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345" the point is at 2 and 6 - 1
                    // - 2 = 3 > 2, so the text is cut to subSequence(0, 5) = "12.34" and the
                    // cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        CharSequence text = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        edit_left_amount.setText(text);
                        edit_left_amount.setSelection(edit_left_amount.getText().length());
                    }
                }

                // A lone "." becomes "0." with the cursor after the point.
                if (s.toString().trim().equals(".")) {
                    edit_left_amount.setText("0" + s);
                    edit_left_amount.setSelection(2);
                }

                // A leading zero followed by anything but a point is dropped, so "05" becomes
                // "5"; "0.5" is left alone.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edit_left_amount.setText(s.toString().substring(1));
                        edit_left_amount.setSelection(edit_left_amount.getText().length());
                    }
                }
            }
        });

    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        String leftAmount = edit_left_amount.getText().toString();
        // Checked first because Double.valueOf throws on empty text.
        if (TextUtils.isEmpty(leftAmount)) {
            showError(R.string.submit_service_payment_left_amount_hint);
            return;
        }

        double amount = Double.valueOf(leftAmount);
        String reason = edit_reason.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showError(R.string.submit_service_payment_reason_hint);
            return;
        }

        mPresenter.submitServicePayment(mOrderId, amount, reason);
    }


    @Override
    protected SubmitServicePaymentContact.Presenter initPresenter() {
        return new SubmitServicePaymentPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_submit_service_payment;
    }

    @Override
    public void onSubmitServicePayment(String msg) {
        // The presenter's message is shown through showError even on success; then the order-list
        // broadcast goes out and the screen closes.
        showError(msg);
        Intent intent =new Intent();
        intent.setAction("action_go_order_list");
        sendBroadcast(intent);
        finish();
    }
}
