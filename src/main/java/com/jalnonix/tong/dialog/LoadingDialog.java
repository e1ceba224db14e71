/*
 * Modal loading spinner: a ProgressBar built in code on the floating, transparent loadingDialog
 * theme, so only the spinner shows, centered over the dimmed screen.
 */
package com.jalnonix.tong.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import com.jalnonix.tong.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialog);
        setContentView(new ProgressBar(context));
    }
}
