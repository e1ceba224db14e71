/*
 * Binds SubmitServicePaymentActivity to its layout. The constructor assigns the amount and reason
 * edit fields by id, then sends clicks on the back image to back() and on the submit button to
 * submit(). Those two views are held so unbind() can clear their listeners; unbind() also nulls
 * the edit fields and may run only once.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class SubmitServicePaymentActivity_ViewBinding implements Unbinder {
    private SubmitServicePaymentActivity target;

    private View view7f0900d5;
    private View view7f090068;

    public SubmitServicePaymentActivity_ViewBinding(SubmitServicePaymentActivity target) {
        // Uses the window decor view as the search root, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SubmitServicePaymentActivity_ViewBinding(final SubmitServicePaymentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception if the id is absent or the view is not an EditText.
        target.edit_left_amount = Utils.findRequiredViewAsType(source, R.id.edit_left_amount, "field 'edit_left_amount'", EditText.class);
        target.edit_reason = Utils.findRequiredViewAsType(source, R.id.edit_reason, "field 'edit_reason'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view7f0900d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        SubmitServicePaymentActivity target = this.target;
        // Repeat calls fail here because target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_left_amount = null;
        target.edit_reason = null;

        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
    }
}
