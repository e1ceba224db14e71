/*
 * Connects MyWalletActivity's three balance TextViews and six click handlers to views under a
 * root. Each clicked view is kept in a field so that unbind can detach its listener. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set. Every lookup is required: a missing id or a wrong type throws at bind time, naming the
 * field or method. unbind clears the target first, so a second call throws.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    private MyWalletActivity target;

    /**
     * These views are kept only so that unbind can remove their listeners; the activity has no
     * fields for them.
     */
    private View imBackView;
    private View layoutCashOutView;
    private View layoutLockBalanceView;
    private View layoutDetailsOfReceiptsAndPaymentsView;
    private View layoutWithdrawalsRecordView;
    private View layoutBondRecordView;

    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        View view;

        // The three TextViews are written straight into the activity's fields from this class in
        // the same package, which is why those fields cannot be private.
        target.tv_drawable_balance = Utils.findRequiredViewAsType(source,
                R.id.tv_drawable_balance, "field 'tv_drawable_balance'", TextView.class);
        target.tv_lock_balance = Utils.findRequiredViewAsType(source,
                R.id.tv_lock_balance, "field 'tv_lock_balance'", TextView.class);
        target.tv_total_balance = Utils.findRequiredViewAsType(source,
                R.id.tv_total_balance, "field 'tv_total_balance'", TextView.class);

        // Each click target below follows one pattern: find the required view, keep it in its
        // field, and attach a debounced listener that calls the matching activity method.
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        imBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_cash_out, "method 'cashOut'");
        layoutCashOutView = view;
        // Debouncing drops a tap that follows a handled one too closely, so a quick double tap on
        // cash-out does not open the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cashOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_lock_balance, "method 'lockBalance'");
        layoutLockBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.lockBalance();
            }
        });
        // The description string names the method, so a missing id reports which handler could not
        // be bound.
        view = Utils.findRequiredView(source,
                R.id.layout_details_of_receipts_and_payments, "method 'detailsOfReceiptsAndPayments'");
        layoutDetailsOfReceiptsAndPaymentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.detailsOfReceiptsAndPayments();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_withdrawals_record, "method 'withdrawalsRecord'");
        layoutWithdrawalsRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.withdrawalsRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_bond_record, "method 'bondRecords'");
        layoutBondRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.bondRecords();
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so the guard above trips on any repeated call.
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout's views after
        // unbind.
        target.tv_drawable_balance = null;
        target.tv_lock_balance = null;
        target.tv_total_balance = null;

        // Each listener is detached before its view field is cleared, in the same order in which
        // the views were bound.
        imBackView.setOnClickListener(null);
        imBackView = null;
        layoutCashOutView.setOnClickListener(null);
        layoutCashOutView = null;
        layoutLockBalanceView.setOnClickListener(null);
        layoutLockBalanceView = null;
        layoutDetailsOfReceiptsAndPaymentsView.setOnClickListener(null);
        layoutDetailsOfReceiptsAndPaymentsView = null;
        layoutWithdrawalsRecordView.setOnClickListener(null);
        layoutWithdrawalsRecordView = null;
        layoutBondRecordView.setOnClickListener(null);
        layoutBondRecordView = null;
    }
}
