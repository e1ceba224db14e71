/*
 * Shows a modal, centered, full-width confirmation dialog built from a title, a message and an
 * action. onCreate fills the text after ButterKnife binding. Submit runs the action and then
 * dismisses, and cancel only dismisses.
 */
package com.aldenex.xiaoge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
 * 确认对话框: a message with cancel and confirm; confirm runs onConfirm. A null title hides the
 * title line.
 */
public class ConfirmDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_message)
    TextView tv_message;

    private String title;
    private String message;
    private Runnable onConfirm;

    public ConfirmDialog(@NonNull Context context, String title, String message, Runnable onConfirm) {
        super(context, R.style.loadingDialog);
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this);
        // TextUtils.isEmpty treats null and the empty string alike, so either one removes the
        // title line from the layout with GONE.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        // The message is set as given. Unlike the title, it is never hidden.
        tv_message.setText(message);
    }

    @Override
    public void show() {
        super.show();
        // The window attributes change after super.show(), once the window exists. A null window
        // fails at once in requireNonNull.
        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Horizontal padding of len_16 keeps the full-width dialog off the screen edges. The int
        // cast drops fractions, so 42.7 becomes 42.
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
        // The action runs before dismiss, while the dialog still shows. A null onConfirm or a
        // throwing action leaves the dialog open.
        onConfirm.run();
        dismiss();
    }
}
