/*
 * Wires BindBlankActivity's four annotated views and its three click handlers. Each view is looked
 * up under the given root; field views are stored on the activity, and each clickable view is kept
 * here so unbind can remove its listener. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds BindBlankActivity's fields and click handlers to views found under the given root, and
 * clears them again in unbind.
 */
public class BindBlankActivity_ViewBinding implements Unbinder {

    private BindBlankActivity target;

    public BindBlankActivity_ViewBinding(BindBlankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindBlankActivity_ViewBinding(final BindBlankActivity target, View source) {
        this.target = target;

        View view;
        this.target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        this.target.edit_card_num = Utils.findRequiredViewAsType(source, R.id.edit_card_num, "field 'edit_card_num'", EditText.class);
        this.target.tv_blank = Utils.findRequiredViewAsType(source, R.id.tv_blank, "field 'tv_blank'", TextView.class);
        this.target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        // Click targets that have no field on the activity are kept only so unbind can clear their
        // listeners.
        this.imBackView = view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        this.layoutBlankView = view = Utils.findRequiredView(source, R.id.layout_blank, "method 'selectBlank'");
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // released, so a quick double tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBlank();
            }
        });
        this.btnSubmitView = view = Utils.findRequiredView(source, R.id.btn_submit, "method 'bind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bind();
            }
        });
    }

    @Override
    public void unbind() {
        final BindBlankActivity target = this.target;
        // The target is cleared first, so unbind works only once and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_name = null;
        target.edit_card_num = null;
        target.tv_blank = null;
        target.edit_phone = null;
        // Each listener is removed before its view is dropped, so the views stop holding the
        // activity through the anonymous listeners.
        this.imBackView.setOnClickListener(null);
        this.imBackView = null;
        this.layoutBlankView.setOnClickListener(null);
        this.layoutBlankView = null;
        this.btnSubmitView.setOnClickListener(null);
        this.btnSubmitView = null;
    }

    /**
     * Views whose click listeners unbind has to remove.
     */
    private View imBackView;
    private View layoutBlankView;
    private View btnSubmitView;
}
