/*
 * Binds CashOutActivity's six view fields and three click handlers to views found under a root
 * view, and undoes all of it in unbind. The constructor must run after the activity's layout is in
 * place, because each lookup throws when its id is missing. unbind may run only once.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class CashOutActivity_ViewBinding implements Unbinder {
    private CashOutActivity target;

    private View viewImBack;
    private View viewLayoutAccount;
    private View viewBtnNext;

    public CashOutActivity_ViewBinding(CashOutActivity target) {
        // This form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup finds the view by id and casts it, throwing an exception that quotes the
        // field name if the view is absent or of the wrong type.
        target.im_account = Utils.findRequiredViewAsType(source, R.id.im_account, "field 'im_account'", ImageView.class);
        target.tv_account_title = Utils.findRequiredViewAsType(source, R.id.tv_account_title, "field 'tv_account_title'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.edit_cash_out_money = Utils.findRequiredViewAsType(source, R.id.edit_cash_out_money, "field 'edit_cash_out_money'", EditText.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_cash_out_amount_tips = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_amount_tips, "field 'tv_cash_out_amount_tips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        // Clickable views are kept in fields so that unbind can detach their listeners.
        viewImBack = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // click's handling has re-enabled clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_account, "method 'bindAccount'");
        viewLayoutAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'cashOut'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cashOut();
            }
        });
    }

    @Override
    public void unbind() {
        CashOutActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and listeners drops the references between the activity and its views
        // once unbinding is done.
        target.im_account = null;
        target.tv_account_title = null;
        target.tv_account = null;
        target.edit_cash_out_money = null;
        target.tv_balance = null;
        target.tv_cash_out_amount_tips = null;

        viewImBack.setOnClickListener(null);
        viewImBack = null;
        viewLayoutAccount.setOnClickListener(null);
        viewLayoutAccount = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
