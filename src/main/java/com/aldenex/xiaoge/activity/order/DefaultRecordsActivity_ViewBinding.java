/*
 * Binds DefaultRecordsActivity's annotated fields to views in its layout and wires four click
 * handlers: both tab buttons call selectStatus, the back icon calls back, and the rules link calls
 * seeRules. Every lookup is required and checked against the expected type. Each view that has a
 * listener is also kept in its own field, so that unbind can detach the listener after all
 * activity fields have been set to null. A binding object serves one activity once; calling unbind
 * again throws.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.EmptyView;
import com.aldenex.xiaoge.R;

public class DefaultRecordsActivity_ViewBinding implements Unbinder {
  private DefaultRecordsActivity target;

  private View btnPendingPaymentView;

  private View btnPaidView;

  private View imBackView;

  private View tvDefaultViolationRulesView;

  public DefaultRecordsActivity_ViewBinding(DefaultRecordsActivity target) {
    // The window decor view serves as the search root when no explicit source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public DefaultRecordsActivity_ViewBinding(final DefaultRecordsActivity target, View source) {
    this.target = target;

    View view;
    // Each tab button is looked up once and then used twice: cast to TextView for the activity
    // field, and given a click listener.
    view = Utils.findRequiredView(source, R.id.btn_pending_payment, "field 'btn_pending_payment' and method 'selectStatus'");
    target.btn_pending_payment = Utils.castView(view, R.id.btn_pending_payment, "field 'btn_pending_payment'", TextView.class);
    btnPendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is a TextView before passing it on, so
        // selectStatus receives the button that was tapped.
        target.selectStatus(Utils.castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paid, "field 'btn_paid' and method 'selectStatus'");
    target.btn_paid = Utils.castView(view, R.id.btn_paid, "field 'btn_paid'", TextView.class);
    btnPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStatus(Utils.castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    // Plain field bindings with no listeners follow; each fails with the quoted field name if the
    // id is missing or has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.layout_pending_payment = Utils.findRequiredViewAsType(source, R.id.layout_pending_payment, "field 'layout_pending_payment'", LinearLayout.class);
    target.recycler_pending_payment = Utils.findRequiredViewAsType(source, R.id.recycler_pending_payment, "field 'recycler_pending_payment'", RecyclerView.class);
    target.empty_pending_payment = Utils.findRequiredViewAsType(source, R.id.empty_pending_payment, "field 'empty_pending_payment'", EmptyView.class);
    target.layout_pending_payment_loading = Utils.findRequiredViewAsType(source, R.id.layout_pending_payment_loading, "field 'layout_pending_payment_loading'", LinearLayout.class);
    target.layout_pending_payment_no_more = Utils.findRequiredViewAsType(source, R.id.layout_pending_payment_no_more, "field 'layout_pending_payment_no_more'", LinearLayout.class);
    target.layout_paid = Utils.findRequiredViewAsType(source, R.id.layout_paid, "field 'layout_paid'", LinearLayout.class);
    target.recycler_paid = Utils.findRequiredViewAsType(source, R.id.recycler_paid, "field 'recycler_paid'", RecyclerView.class);
    target.empty_paid = Utils.findRequiredViewAsType(source, R.id.empty_paid, "field 'empty_paid'", EmptyView.class);
    target.layout_paid_loading = Utils.findRequiredViewAsType(source, R.id.layout_paid_loading, "field 'layout_paid_loading'", LinearLayout.class);
    target.layout_paid_no_more = Utils.findRequiredViewAsType(source, R.id.layout_paid_no_more, "field 'layout_paid_no_more'", LinearLayout.class);
    // The back and rules views are found only for their click handlers; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default_violation_rules, "method 'seeRules'");
    tvDefaultViolationRulesView = view;
    // Debounced like the others, so a quick double tap opens the rules page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeRules();
      }
    });
  }

  @Override
  public void unbind() {
    DefaultRecordsActivity target = this.target;
    // Clearing twice is treated as an error instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    // Every field set in the constructor is set to null here. A new binding must add matching
    // lines to both places.
    target.btn_pending_payment = null;
    target.btn_paid = null;
    target.refreshLayout = null;
    target.scrollLayout = null;
    target.layout_pending_payment = null;
    target.recycler_pending_payment = null;
    target.empty_pending_payment = null;
    target.layout_pending_payment_loading = null;
    target.layout_pending_payment_no_more = null;
    target.layout_paid = null;
    target.recycler_paid = null;
    target.empty_paid = null;
    target.layout_paid_loading = null;
    target.layout_paid_no_more = null;

    // Listeners are removed before the view references are dropped, so the views no longer point
    // back to the activity through the anonymous handlers.
    btnPendingPaymentView.setOnClickListener(null);
    btnPendingPaymentView = null;
    btnPaidView.setOnClickListener(null);
    btnPaidView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    tvDefaultViolationRulesView.setOnClickListener(null);
    tvDefaultViolationRulesView = null;
  }
}
