/*
 * Binds the receipts-and-payments screen's views into the activity's fields and wires three click
 * handlers, using the window's view tree as the lookup root. The constructor must run after the
 * activity's content view is set, because every lookup is required and throws if an id is missing
 * or has the wrong type. The receipts and payments tabs both call the same selectStatus handler,
 * and the back icon calls back. unbind reverses the work: it clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.aldenex.xiaoge.activity.my;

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

public class DetailsOfReceiptsAndPaymentsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once this is null, it marks the bindings as cleared.
   */
  private DetailsOfReceiptsAndPaymentsActivity target;

  /**
   * Kept only so unbind can detach this view's click listener later; the activity keeps its own
   * reference in btn_receipts.
   */
  private View btnReceiptsView;

  private View btnPaymentsView;

  private View imBackView;

  public DetailsOfReceiptsAndPaymentsActivity_ViewBinding(
      DetailsOfReceiptsAndPaymentsActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window, including the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public DetailsOfReceiptsAndPaymentsActivity_ViewBinding(
      final DetailsOfReceiptsAndPaymentsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, this throws, and the description string names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_receipts, "field 'btn_receipts' and method 'selectStatus'");
    target.btn_receipts = Utils.castView(view, R.id.btn_receipts, "field 'btn_receipts'", TextView.class);
    btnReceiptsView = view;
    // The debouncing listener drops clicks that come too quickly after an earlier one, so a double
    // tap does not run selectStatus twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView and passed on, so selectStatus can tell which tab
        // was pressed; the payments button below calls the same method.
        target.selectStatus(Utils.castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_payments, "field 'btn_payments' and method 'selectStatus'");
    target.btn_payments = Utils.castView(view, R.id.btn_payments, "field 'btn_payments'", TextView.class);
    btnPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStatus(Utils.castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    // These views are only assigned to fields; none of them get listeners, so no separate view
    // references are kept for them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.layout_receipts = Utils.findRequiredViewAsType(source, R.id.layout_receipts, "field 'layout_receipts'", LinearLayout.class);
    target.recycler_receipts = Utils.findRequiredViewAsType(source, R.id.recycler_receipts, "field 'recycler_receipts'", RecyclerView.class);
    target.empty_receipts = Utils.findRequiredViewAsType(source, R.id.empty_receipts, "field 'empty_receipts'", EmptyView.class);
    target.layout_receipts_loading = Utils.findRequiredViewAsType(source, R.id.layout_receipts_loading, "field 'layout_receipts_loading'", LinearLayout.class);
    target.layout_receipts_no_more = Utils.findRequiredViewAsType(source, R.id.layout_receipts_no_more, "field 'layout_receipts_no_more'", LinearLayout.class);
    target.layout_payments = Utils.findRequiredViewAsType(source, R.id.layout_payments, "field 'layout_payments'", LinearLayout.class);
    target.recycler_payments = Utils.findRequiredViewAsType(source, R.id.recycler_payments, "field 'recycler_payments'", RecyclerView.class);
    target.empty_payments = Utils.findRequiredViewAsType(source, R.id.empty_payments, "field 'empty_payments'", EmptyView.class);
    target.layout_payments_loading = Utils.findRequiredViewAsType(source, R.id.layout_payments_loading, "field 'layout_payments_loading'", LinearLayout.class);
    target.layout_payments_no_more = Utils.findRequiredViewAsType(source, R.id.layout_payments_no_more, "field 'layout_payments_no_more'", LinearLayout.class);
    // The back icon has no field on the activity, so only this binding's imBackView keeps hold of
    // it.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DetailsOfReceiptsAndPaymentsActivity target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_receipts = null;
    target.btn_payments = null;
    target.refreshLayout = null;
    target.scrollLayout = null;
    target.layout_receipts = null;
    target.recycler_receipts = null;
    target.empty_receipts = null;
    target.layout_receipts_loading = null;
    target.layout_receipts_no_more = null;
    target.layout_payments = null;
    target.recycler_payments = null;
    target.empty_payments = null;
    target.layout_payments_loading = null;
    target.layout_payments_no_more = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it through them.
    btnReceiptsView.setOnClickListener(null);
    btnReceiptsView = null;
    btnPaymentsView.setOnClickListener(null);
    btnPaymentsView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
