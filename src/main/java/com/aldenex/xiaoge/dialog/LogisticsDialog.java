/*
 * Shows a modal, centered, full-width dialog with two text lines, the carrier and the tracking
 * number, taken from the constructor and set in onCreate after binding. Its single button,
 * btn_submit, only dismisses the dialog. It has no callback.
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
 * 查看物流: shows the carrier and the tracking number of a shipped good order.
 */
public class LogisticsDialog extends Dialog {

    @BindView(R.id.tv_shipping_name)
    TextView tv_shipping_name;
    @BindView(R.id.tv_shipping_code)
    TextView tv_shipping_code;

    private String shippingName;
    private String shippingCode;

    public LogisticsDialog(@NonNull Context context, String shippingName, String shippingCode) {
        super(context, R.style.loadingDialog);
        this.shippingName = shippingName;
        this.shippingCode = shippingCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logistics);
        ButterKnife.bind(this);
        // Both strings are shown exactly as passed, with no formatting or empty-value handling.
        tv_shipping_name.setText(shippingName);
        tv_shipping_code.setText(shippingCode);
    }

    @Override
    public void show() {
        super.show();
        // The layout is adjusted after super.show(), when the window exists. requireNonNull fails
        // immediately if it does not.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Padding of len_16 on the left and right keeps the full-width dialog off the screen
        // edges. The cast truncates, so 42.7 becomes 42.
        getWindow().getDecorView().setPadding(
                (int)getContext().getResources().getDimension(R.dimen.len_16),
                0,
                (int)getContext().getResources().getDimension(R.dimen.len_16),
                0);
    }

    /**
     * The button with id btn_submit is wired to close and never to a submit action.
     */
    @OnClick(R.id.btn_submit)
    void close(View view) {
        dismiss();
    }
}
