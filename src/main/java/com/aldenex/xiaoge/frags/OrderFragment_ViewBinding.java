/*
 * Connects an OrderFragment to its layout. The constructor stores ten views in the fragment's
 * fields and gives nine clickable layouts debouncing listeners, each calling one fragment method.
 * It then reads the badge limit integer from the layout's resources into bigNum, so the limit is
 * set before any survey data is shown. Each clickable view is kept in a private field so that
 * unbind can remove its listener. unbind clears the fragment's fields and listeners once; a second
 * call throws.
 */
package com.aldenex.xiaoge.frags;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls it, and that is how a repeated unbind is detected.
   */
  private OrderFragment target;

  /**
   * These view fields exist only so that unbind can detach each clickable layout's listener and
   * release the view.
   */
  private View view2131296594;

  private View view2131296540;

  private View view2131296539;

  private View view2131296618;

  private View view2131296548;

  private View view2131296593;

  private View view2131296614;

  private View view2131296611;

  private View view2131296619;

  /**
   * source must contain every id below. A missing view or a view of the wrong type makes the
   * "required" lookups fail, and the quoted text names the field or method.
   */
  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    // One local is reused across lookups. Each result is saved into its own field before the next
    // lookup replaces it.
    View view;
    // The view fields are assigned before any listener is attached, so the click callbacks and
    // onGetOrderSurvey can rely on them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
    target.tv_complaint_num = Utils.findRequiredViewAsType(source, R.id.tv_complaint_num, "field 'tv_complaint_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_to_make_appointments = Utils.findRequiredViewAsType(source, R.id.tv_to_make_appointments, "field 'tv_to_make_appointments'", TextView.class);
    target.tv_drop_in = Utils.findRequiredViewAsType(source, R.id.tv_drop_in, "field 'tv_drop_in'", TextView.class);
    target.tv_receivables = Utils.findRequiredViewAsType(source, R.id.tv_receivables, "field 'tv_receivables'", TextView.class);
    target.tv_to_be_completed = Utils.findRequiredViewAsType(source, R.id.tv_to_be_completed, "field 'tv_to_be_completed'", TextView.class);
    target.tv_successful_trade = Utils.findRequiredViewAsType(source, R.id.tv_successful_trade, "field 'tv_successful_trade'", TextView.class);
    target.tv_transaction_closed = Utils.findRequiredViewAsType(source, R.id.tv_transaction_closed, "field 'tv_transaction_closed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_refund, "method 'refund'");
    view2131296594 = view;
    // The debouncing listener drops clicks that come before its previous click has been reset, so
    // a double tap opens the refund list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refund();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_complaint, "method 'complaint'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complaint();
      }
    });
    // This layout calls a method named layout_comment, matching the fragment's method name
    // exactly.
    view = Utils.findRequiredView(source, R.id.layout_comment, "method 'layout_comment'");
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_make_appointments, "method 'toMakeAppointments'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMakeAppointments();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_drop_in, "method 'dropIn'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_receivables, "method 'receivables'");
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receivables();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_be_completed, "method 'toBeCompleted'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBeCompleted();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_successful_trade, "method 'successfulTrade'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.successfulTrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_transaction_closed, "method 'transactionClosed'");
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transactionClosed();
      }
    });
    // The resource is read through the source view's context rather than the fragment, so it works
    // as soon as the layout exists. It sets bigNum, which getNum uses to cap badge text.
    Context context = source.getContext();
    target.bigNum = context.getResources().getInteger(R.integer.public_num_max_num);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // bigNum is not reset here because it holds a plain int rather than a view reference.
    target.refreshLayout = null;
    target.tv_refund_num = null;
    target.tv_complaint_num = null;
    target.tv_comment_num = null;
    target.tv_to_make_appointments = null;
    target.tv_drop_in = null;
    target.tv_receivables = null;
    target.tv_to_be_completed = null;
    target.tv_successful_trade = null;
    target.tv_transaction_closed = null;

    // Listeners are cleared before the fields are nulled. Each anonymous listener captures the
    // fragment, so detaching it ends that link from the view.
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
  }
}
