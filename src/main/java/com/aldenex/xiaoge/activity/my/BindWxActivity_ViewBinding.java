/*
 * Connects BindWxActivity to its layout. The constructor looks up each required view under the
 * source root, stores it in the activity's field, and attaches debouncing click listeners that
 * call the activity's handler methods. The views that carry listeners are also kept here so unbind
 * can detach them. The one-argument constructor uses the activity window's decor view as the root.
 * unbind clears the fields and listeners once; a second call throws IllegalStateException.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class BindWxActivity_ViewBinding implements Unbinder {

    private BindWxActivity target;

    public BindWxActivity_ViewBinding(BindWxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindWxActivity_ViewBinding(final BindWxActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // and castView then checks that the view is a TextView. The local view is reused so the
        // same instance gets the listener below.
        this.target.tv_authorized = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_authorized, "field 'tv_authorized' and method 'authorized'"),
                R.id.tv_authorized, "field 'tv_authorized'", TextView.class);
        this.tvAuthorizedView = view;
        // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap does not fire
        // authorized twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authorized();
            }
        });
        this.target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        this.target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        this.target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
        this.target.tv_code_time = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_code_time, "field 'tv_code_time' and method 'getCode'"),
                R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
        this.tvCodeTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCode();
            }
        });
        this.imBackView = view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The surrounding layout also routes to authorized, so tapping either the label or its
        // container starts WeChat authorization.
        this.layoutAuthorizedView = view = Utils.findRequiredView(source, R.id.layout_authorized, "method 'authorized'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authorized();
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
        final BindWxActivity target = this.target;
        // Reading target and then nulling it makes a repeated unbind fail fast instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_authorized = null;
        target.tv_nickname = null;
        target.tv_phone = null;
        target.edit_code = null;
        target.tv_code_time = null;
        // Listeners are removed before the references are dropped so the views no longer call into
        // the released activity.
        this.tvAuthorizedView.setOnClickListener(null);
        this.tvAuthorizedView = null;
        this.tvCodeTimeView.setOnClickListener(null);
        this.tvCodeTimeView = null;
        this.imBackView.setOnClickListener(null);
        this.imBackView = null;
        this.layoutAuthorizedView.setOnClickListener(null);
        this.layoutAuthorizedView = null;
        this.btnSubmitView.setOnClickListener(null);
        this.btnSubmitView = null;
    }

    private View tvAuthorizedView;
    private View tvCodeTimeView;
    private View imBackView;
    private View layoutAuthorizedView;
    private View btnSubmitView;
}
