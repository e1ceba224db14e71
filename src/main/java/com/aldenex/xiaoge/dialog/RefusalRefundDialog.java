/*
 * Collects a free-text reason in a dialog and hands it to a caller-supplied callback when submit
 * is pressed, then closes. The constructor stores the callback, onCreate inflates the layout and
 * binds the text field and buttons through ButterKnife, and show() resizes the window. The
 * callback is called without a null check, so it must be non-null by the time submit is clicked.
 */
package com.aldenex.xiaoge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.xiaoge.R;

import java.util.Objects;

/**
 * 拒绝退款
 */
public class RefusalRefundDialog extends Dialog {

    @BindView(R.id.edit_context)
    EditText edit_context;

    private CallBack callBack;

    public RefusalRefundDialog(@NonNull Context context, CallBack callBack) {
        super(context, R.style.loadingDialog);
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_refuasl_refund);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        super.show();
        // The attributes are changed after super.show(), so the full width, content height and
        // horizontal inset from len_16 apply to the window that show() created.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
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
        // The text is passed as typed, so an empty field gives an empty string; the dialog closes
        // only after the callback returns.
        callBack.refusal(edit_context.getText().toString());
        dismiss();
    }

    public interface CallBack {
        void refusal(String reason);
    }
}
