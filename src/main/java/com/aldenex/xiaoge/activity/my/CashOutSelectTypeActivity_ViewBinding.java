/*
 * Wires CashOutSelectTypeActivity's three checkbox fields and seven click targets to views under a
 * root view, and detaches them all in unbind. Each checkbox is both a field and a click target,
 * while each row layout is only a click target. The next button runs two activity methods on a
 * single click.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class CashOutSelectTypeActivity_ViewBinding implements Unbinder {
    private CashOutSelectTypeActivity target;

    private View viewCbAlipay;
    private View viewCbBlank;
    private View viewCbWx;
    private View viewLayoutBlank;
    private View viewLayoutWx;
    private View viewLayoutAlipay;
    private View viewBtnNext;

    public CashOutSelectTypeActivity_ViewBinding(CashOutSelectTypeActivity target) {
        // Searches the whole window, so the activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CashOutSelectTypeActivity_ViewBinding(final CashOutSelectTypeActivity target, View source) {
        this.target = target;

        View view;
        // The checkbox is looked up once and then cast, so the same view object backs both the
        // field and its listener; the description names both uses for the error message when the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cb_alipay' and method 'selectAlipay'");
        // The cast throws an exception naming the field when the view with this id is not a
        // CheckBox.
        target.cb_alipay = Utils.castView(view, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
        viewCbAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAlipay();
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_wx, "field 'cb_wx' and method 'selectWx'");
        target.cb_wx = Utils.castView(view, R.id.cb_wx, "field 'cb_wx'", CheckBox.class);
        viewCbWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWx();
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_blank, "field 'cb_blank' and method 'selectBlank'");
        target.cb_blank = Utils.castView(view, R.id.cb_blank, "field 'cb_blank'", CheckBox.class);
        viewCbBlank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBlank();
            }
        });
        // Row layouts call the same select handlers as their checkboxes, so either target changes
        // the choice.
        view = Utils.findRequiredView(source, R.id.layout_alipay, "method 'selectAlipay'");
        viewLayoutAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAlipay();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wx, "method 'selectWx'");
        viewLayoutWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectWx();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_blank, "method 'selectBlank'");
        viewLayoutBlank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBlank();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'back' and method 'next'");
        viewBtnNext = view;
        // A view holds only one click listener, so the two methods bound to this button are called
        // in turn from one listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // finish only schedules the activity to close, so next can still read the
                // checkboxes and start CashOutActivity after back has run.
                target.back();
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        CashOutSelectTypeActivity target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_alipay = null;
        target.cb_wx = null;
        target.cb_blank = null;

        // All seven stored views lose their listeners and their references; the three checkbox
        // fields on the activity were already nulled above.
        viewCbAlipay.setOnClickListener(null);
        viewCbAlipay = null;
        viewCbWx.setOnClickListener(null);
        viewCbWx = null;
        viewCbBlank.setOnClickListener(null);
        viewCbBlank = null;
        viewLayoutAlipay.setOnClickListener(null);
        viewLayoutAlipay = null;
        viewLayoutWx.setOnClickListener(null);
        viewLayoutWx = null;
        viewLayoutBlank.setOnClickListener(null);
        viewLayoutBlank = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
