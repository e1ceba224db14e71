/*
 * Connects ProcessOrderViewHolder to its item layout through ButterKnife. The constructor looks up
 * each view by id, stores it in the holder's package-visible fields, and attaches debouncing click
 * listeners that call the holder's action methods. This object keeps its own references to the
 * clickable views, so unbind can detach their listeners after it clears the holder's fields.
 * unbind may run only once, and a second call throws. After unbind the holder's view fields are
 * null, so onBind must not run on that holder again.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ProcessOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this first, and a null value marks the bindings as already cleared.
   */
  private ProcessOrderViewHolder target;

  private View bookingCustomersView;
  private View modificationTimeView;
  private View submitServicePaymentView;
  private View toBeCompletedView;
  private View viewCollectionDetailsView;
  private View viewRefundView;
  private View signInView;

  /**
   * The findRequiredView lookups fail with an error naming the field or method from the
   * description string when the id is missing from source. So every id used here must exist in the
   * item layout.
   */
  public ProcessOrderViewHolder_ViewBinding(final ProcessOrderViewHolder target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, so one instance ends up in the
    // holder field and in this object's listener field.
    View view;
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.v_dash_line = Utils.findRequiredView(source, R.id.v_dash_line, "field 'v_dash_line'");
    target.tv_service_category = Utils.findRequiredViewAsType(source, R.id.tv_service_category, "field 'tv_service_category'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_customer_info = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'tv_customer_info'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    // The booking button is looked up once, cast to TextView for the holder field, and also kept
    // as bookingCustomersView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_booking_customers, "field 'tv_booking_customers' and method 'bookingCustomers'");
    target.tv_booking_customers = Utils.castView(view, R.id.tv_booking_customers, "field 'tv_booking_customers'", TextView.class);
    bookingCustomersView = view;
    // DebouncingOnClickListener drops a further tap that comes before clicks are re-enabled on the
    // main thread, so a quick double tap fires the callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookingCustomers();
      }
    });
    target.layout_drop_in = Utils.findRequiredViewAsType(source, R.id.layout_drop_in, "field 'layout_drop_in'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_modification_time, "field 'tv_modification_time' and method 'modificationTime'");
    target.tv_modification_time = Utils.castView(view, R.id.tv_modification_time, "field 'tv_modification_time'", TextView.class);
    modificationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modificationTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_service_payment, "field 'tv_submit_service_payment' and method 'submitServicePayment'");
    target.tv_submit_service_payment = Utils.castView(view, R.id.tv_submit_service_payment, "field 'tv_submit_service_payment'", TextView.class);
    submitServicePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitServicePayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_be_completed, "field 'tv_to_be_completed' and method 'toBeCompleted'");
    target.tv_to_be_completed = Utils.castView(view, R.id.tv_to_be_completed, "field 'tv_to_be_completed'", TextView.class);
    toBeCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBeCompleted();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_collection_details, "field 'tv_view_collection_details' and method 'viewCollectionDetails'");
    target.tv_view_collection_details = Utils.castView(view, R.id.tv_view_collection_details, "field 'tv_view_collection_details'", TextView.class);
    viewCollectionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewCollectionDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_refund, "field 'tv_view_refund' and method 'viewRefund'");
    target.tv_view_refund = Utils.castView(view, R.id.tv_view_refund, "field 'tv_view_refund'", TextView.class);
    viewRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewRefund();
      }
    });
    // Sign-in is bound by method only, so there is no cast and no holder field to fill; signInView
    // is its only kept reference.
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'signIn'");
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
  }

  @Override
  public void unbind() {
    ProcessOrderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so even if clearing stops partway this
    // binder counts as cleared.
    this.target = null;

    target.layout_title = null;
    target.tv_title = null;
    target.v_dash_line = null;
    target.tv_service_category = null;
    target.tv_code = null;
    target.tv_customer_info = null;
    target.tv_order_amount = null;
    target.tv_booking_customers = null;
    target.layout_drop_in = null;
    target.tv_modification_time = null;
    target.tv_submit_service_payment = null;
    target.tv_to_be_completed = null;
    target.tv_view_collection_details = null;
    target.tv_view_refund = null;

    // Removing the listeners stops taps from reaching a holder whose view fields are now null. The
    // kept view references are then dropped too, so this object holds no views.
    bookingCustomersView.setOnClickListener(null);
    bookingCustomersView = null;
    modificationTimeView.setOnClickListener(null);
    modificationTimeView = null;
    submitServicePaymentView.setOnClickListener(null);
    submitServicePaymentView = null;
    toBeCompletedView.setOnClickListener(null);
    toBeCompletedView = null;
    viewCollectionDetailsView.setOnClickListener(null);
    viewCollectionDetailsView = null;
    viewRefundView.setOnClickListener(null);
    viewRefundView = null;
    signInView.setOnClickListener(null);
    signInView = null;
  }
}
