/*
 * Shows a modal, centered, full-width dialog that writes the chosen advance charge and warranty
 * into two labels and reports a confirm tap through CallBack.agree. Both values come only from the
 * constructor and are applied in onCreate after ButterKnife binding. Cancel only dismisses.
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

import com.aldenex.xiaoge.R;

import java.util.Objects;

/**
 * 确认服务承诺: shows the chosen advance charge and warranty; confirming calls back.
 */
public class AgreeServicePromiseDialog extends Dialog {

    @BindView(R.id.tv_advance_charge)
    TextView tv_advance_charge;
    @BindView(R.id.tv_warranty)
    TextView tv_warranty;

    private int advanceCharge;
    private int warranty;
    private CallBack callBack;

    public AgreeServicePromiseDialog(@NonNull Context context, int advanceCharge, int warranty, CallBack callBack) {
        super(context, R.style.loadingDialog);
        this.advanceCharge = advanceCharge;
        this.warranty = warranty;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agree_service_promise);
        ButterKnife.bind(this);
        // The int values are passed to the formatter unchanged, so the order_promise_5 and
        // order_promise_6 placeholders must accept an integer.
        tv_advance_charge.setText(String.format(getContext().getString(R.string.order_promise_5), advanceCharge));
        tv_warranty.setText(String.format(getContext().getString(R.string.order_promise_6), warranty));
    }

    @Override
    public void show() {
        super.show();
        // The window exists only after super.show(), so the layout changes come second.
        // requireNonNull fails at once if there is no window.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Horizontal padding of len_16 keeps the full-width dialog away from the screen edges. The
        // cast truncates the pixel size, so 42.7 becomes 42.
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
        // agree runs before dismiss, so the callback sees the dialog still showing. If the
        // callback throws, the dialog stays open.
        callBack.agree();
        dismiss();
    }

    public interface CallBack {
        void agree();
    }
}
