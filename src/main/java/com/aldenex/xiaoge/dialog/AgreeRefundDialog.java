/*
 * Shows a modal, centered, full-width dialog that puts the requested refund and the order total
 * into two labels and reports a confirm tap through CallBack.agree. Both amounts come only from
 * the constructor and are written in onCreate, once ButterKnife has filled the bound TextViews.
 * Cancel only dismisses and never calls back.
 */
package com.aldenex.xiaoge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnonix.tong.util.NumberFormat;
import com.aldenex.xiaoge.R;

import java.util.Objects;

/**
 * 同意退款: shows the requested refund against the order total; confirming calls back.
 */
public class AgreeRefundDialog extends Dialog {

    @BindView(R.id.tv_refund_amount)
    TextView tv_refund_amount;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;

    private double applyForRefundAmount;
    private double totalAmount;
    private CallBack callBack;

    public AgreeRefundDialog(@NonNull Context context, double applyForRefundAmount, double totalAmount, CallBack callBack) {
        super(context, R.style.loadingDialog);
        this.applyForRefundAmount = applyForRefundAmount;
        this.totalAmount = totalAmount;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agree_refund);
        // Binding has to follow setContentView, because the generated binding looks the ids up in
        // the window's decor view and throws when one is missing.
        ButterKnife.bind(this);
        // Each label is a resource format string whose placeholder receives the amount as text
        // produced by NumberFormat.double2Str.
        tv_refund_amount.setText(String.format(getContext().getString(R.string.dialog_agree_refund_amount),
                NumberFormat.double2Str(applyForRefundAmount)));
        tv_total_amount.setText(String.format(getContext().getString(R.string.dialog_agree_refund_total_amount),
                NumberFormat.double2Str(totalAmount)));
    }

    @Override
    public void show() {
        super.show();
        // The window is adjusted only after super.show(), when it is in place. requireNonNull
        // turns a missing window into an immediate NullPointerException.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Left and right padding of len_16 keeps the full-width dialog off the screen edges. The
        // int cast drops any fraction of the pixel size, so 42.7 becomes 42.
        getWindow().getDecorView().setPadding(
                (int)getContext().getResources().getDimension(R.dimen.len_16),
                0,
                (int)getContext().getResources().getDimension(R.dimen.len_16),
                0);
    }

    @OnClick(R.id.btn_cancel)
    void cancel(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The callback runs before dismiss, so it fires while the dialog is still showing. An
        // exception thrown there leaves the dialog open.
        callBack.agree();
        dismiss();
    }

    public interface CallBack {
        void agree();
    }
}
