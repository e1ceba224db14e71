/*
 * Connects BondExplainActivity to its layout. The constructor finds the checkbox and the tips text
 * as required views of the source root and assigns them to the activity. It then wires debouncing
 * click listeners from the back button, clause row, clause link and submit button to the matching
 * activity methods. Those four views are kept here so unbind can detach their listeners. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class BondExplainActivity_ViewBinding implements Unbinder {

    private BondExplainActivity target;

    public BondExplainActivity_ViewBinding(BondExplainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BondExplainActivity_ViewBinding(final BondExplainActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is absent, so a layout missing
        // any of these views stops binding at once.
        this.target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
        this.target.tv_about_bond_tips = Utils.findRequiredViewAsType(source, R.id.tv_about_bond_tips, "field 'tv_about_bond_tips'", TextView.class);
        this.imBackView = view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The clause row and the clause link are separate click targets: the row toggles agreement
        // while the link opens the clause page.
        this.layoutClauseView = view = Utils.findRequiredView(source, R.id.layout_clause, "method 'toggleAgree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleAgree();
            }
        });
        this.tvClauseView = view = Utils.findRequiredView(source, R.id.tv_clause, "method 'seeClause'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeClause();
            }
        });
        this.btnSubmitView = view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        final BondExplainActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb_agree = null;
        target.tv_about_bond_tips = null;
        // Clearing the listeners keeps the views from calling into the activity after release.
        this.imBackView.setOnClickListener(null);
        this.imBackView = null;
        this.layoutClauseView.setOnClickListener(null);
        this.layoutClauseView = null;
        this.tvClauseView.setOnClickListener(null);
        this.tvClauseView = null;
        this.btnSubmitView.setOnClickListener(null);
        this.btnSubmitView = null;
    }

    private View imBackView;
    private View layoutClauseView;
    private View tvClauseView;
    private View btnSubmitView;
}
