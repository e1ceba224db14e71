/*
 * Wires BindAlipayActivity's five annotated views and its three click handlers. Each view is
 * looked up under the given root; field views are stored on the activity, and each clickable view
 * is also kept here so unbind can remove its listener. The one-argument constructor uses the
 * window's decor view as the root.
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
 * Binds BindAlipayActivity's fields and click handlers to views found under the given root, and
 * clears them again in unbind.
 */
public class BindAlipayActivity_ViewBinding implements Unbinder {

    private BindAlipayActivity target;

    public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
        this.target = target;

        View view;
        this.target.edit_account = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'edit_account'", EditText.class);
        this.target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
        this.target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        this.target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
        // tv_code_time is both a field, which the countdown updates, and a click target, so the
        // one found view is cast for the field and also kept in tvCodeTimeView.
        this.target.tv_code_time = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_code_time, "field 'tv_code_time' and method 'getCode'"),
                R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
        this.tvCodeTimeView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // released, so a quick double tap requests the code once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode();
            }
        });
        // im_back and btn_submit have no fields on the activity; their views are kept only so
        // unbind can clear their listeners.
        this.imBackView = view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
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
        final BindAlipayActivity target = this.target;
        // The target is cleared first, so unbind works only once and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_account = null;
        target.edit_name = null;
        target.tv_phone = null;
        target.edit_code = null;
        target.tv_code_time = null;
        // Each listener is removed before its view is dropped, so the views stop holding the
        // activity through the anonymous listeners.
        this.tvCodeTimeView.setOnClickListener(null);
        this.tvCodeTimeView = null;
        this.imBackView.setOnClickListener(null);
        this.imBackView = null;
        this.btnSubmitView.setOnClickListener(null);
        this.btnSubmitView = null;
    }

    /**
     * Views whose click listeners unbind has to remove.
     */
    private View tvCodeTimeView;
    private View imBackView;
    private View btnSubmitView;
}
