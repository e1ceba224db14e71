/*
 * Connects ProcessOrderDetailActivity to its layout through ButterKnife. The constructor looks up
 * each required view under a root view, stores the typed results in the activity's fields, and
 * attaches debounced click listeners that call the activity's handler methods. The ten clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * Binding has to run on the UI thread once the activity's layout holds all these ids. unbind may
 * run only once; after it, the activity's bound fields are null and every listener attached here
 * has been removed.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ProcessOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null to detect a second call.
   */
  private ProcessOrderDetailActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners and then drop them.
   */
  private View answeredView;
  private View audioView;
  private View bookingCustomersView;
  private View modificationTimeView;
  private View signInView;
  private View submitServicePaymentView;
  private View toBeCompletedView;
  private View viewCollectionDetailsView;
  private View viewRefundView;
  /**
   * The back arrow has no matching field on the activity, so this is the only reference to it that
   * the binding holds.
   */
  private View backView;

  @UiThread
  public ProcessOrderDetailActivity_ViewBinding(ProcessOrderDetailActivity target) {
    // Uses the activity's decor view as the search root, so a lookup can reach any view in the
    // window, including the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, whose message carries the quoted field or method
   * text, when the id is missing or the view is not of the requested class. A layout that lacks
   * one of these ids therefore fails here instead of causing a null pointer later.
   */
  @UiThread
  public ProcessOrderDetailActivity_ViewBinding(final ProcessOrderDetailActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs both a field and a click listener.
    View view;
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.layout_drop_in = Utils.findRequiredViewAsType(source, R.id.layout_drop_in, "field 'layout_drop_in'", LinearLayout.class);
    target.tv_tip_time = Utils.findRequiredViewAsType(source, R.id.tv_tip_time, "field 'tv_tip_time'", TextView.class);
    target.tv_top_title_des = Utils.findRequiredViewAsType(source, R.id.tv_top_title_des, "field 'tv_top_title_des'", TextView.class);
    target.im_status_hire = Utils.findRequiredViewAsType(source, R.id.im_status_hire, "field 'im_status_hire'", ImageView.class);
    target.tv_status_hire = Utils.findRequiredViewAsType(source, R.id.tv_status_hire, "field 'tv_status_hire'", TextView.class);
    target.im_status_order = Utils.findRequiredViewAsType(source, R.id.im_status_order, "field 'im_status_order'", ImageView.class);
    target.tv_status_order = Utils.findRequiredViewAsType(source, R.id.tv_status_order, "field 'tv_status_order'", TextView.class);
    target.im_drop_in = Utils.findRequiredViewAsType(source, R.id.im_drop_in, "field 'im_drop_in'", ImageView.class);
    target.tv_drop_in = Utils.findRequiredViewAsType(source, R.id.tv_drop_in, "field 'tv_drop_in'", TextView.class);
    target.im_status_receivables = Utils.findRequiredViewAsType(source, R.id.im_status_receivables, "field 'im_status_receivables'", ImageView.class);
    target.tv_status_receivables = Utils.findRequiredViewAsType(source, R.id.tv_status_receivables, "field 'tv_status_receivables'", TextView.class);
    target.im_status_finished = Utils.findRequiredViewAsType(source, R.id.im_status_finished, "field 'im_status_finished'", ImageView.class);
    target.tv_status_finished = Utils.findRequiredViewAsType(source, R.id.tv_status_finished, "field 'tv_status_finished'", TextView.class);
    target.layout_customer_evaluation = Utils.findRequiredViewAsType(source, R.id.layout_customer_evaluation, "field 'layout_customer_evaluation'", LinearLayout.class);
    target.tv_evaluation_time = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tv_evaluation_time'", TextView.class);
    target.star_rating = Utils.findRequiredViewAsType(source, R.id.star_rating, "field 'star_rating'", RatingBar.class);
    target.tv_evaluation_content = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tv_evaluation_content'", TextView.class);
    // The view is found untyped first because it serves both a field and a click handler. castView
    // then checks that it is a TextView before the field is assigned, and the untyped reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_answered, "field 'tv_answered' and method 'answered'");
    target.tv_answered = Utils.castView(view, R.id.tv_answered, "field 'tv_answered'", TextView.class);
    answeredView = view;
    // ButterKnife's DebouncingOnClickListener shares one static enabled flag across all its
    // instances. After a click it ignores every debounced click, on any view, until a re-enable
    // runnable posted to the view has run. A fast double tap therefore calls answered once.
    // Because target is final, the anonymous class can call the activity directly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.answered();
      }
    });
    target.tv_order_service_category = Utils.findRequiredViewAsType(source, R.id.tv_order_service_category, "field 'tv_order_service_category'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_order_demand_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_demand_detail, "field 'tv_order_demand_detail'", TextView.class);
    target.layout_images = Utils.findRequiredViewAsType(source, R.id.layout_images, "field 'layout_images'", LinearLayout.class);
    target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
    target.layout_audio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layout_audio'", LinearLayout.class);
    // The audio view follows the same pattern: its taps go to playerAudio, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tv_audio' and method 'playerAudio'");
    target.tv_audio = Utils.castView(view, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerAudio();
      }
    });
    target.tv_amount_of_advance_payment = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_advance_payment, "field 'tv_amount_of_advance_payment'", TextView.class);
    target.layout_site_assessment_amount = Utils.findRequiredViewAsType(source, R.id.layout_site_assessment_amount, "field 'layout_site_assessment_amount'", LinearLayout.class);
    target.tv_site_assessment_amount = Utils.findRequiredViewAsType(source, R.id.tv_site_assessment_amount, "field 'tv_site_assessment_amount'", TextView.class);
    target.tv_actual_payment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tv_actual_payment'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_customer_phone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tv_customer_phone'", TextView.class);
    target.tv_customer_phone_des = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_des, "field 'tv_customer_phone_des'", TextView.class);
    target.tv_customer_address = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tv_customer_address'", TextView.class);
    // Each order-action button from here down follows the same find, cast, store and listen
    // sequence. All of them share the global debounce, so a tap on one button directly after a tap
    // on another is dropped.
    view = Utils.findRequiredView(source, R.id.btn_booking_customers, "field 'btn_booking_customers' and method 'bookingCustomers'");
    target.btn_booking_customers = Utils.castView(view, R.id.btn_booking_customers, "field 'btn_booking_customers'", TextView.class);
    bookingCustomersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookingCustomers();
      }
    });
    target.layout_btn_group_drop_in = Utils.findRequiredViewAsType(source, R.id.layout_btn_group_drop_in, "field 'layout_btn_group_drop_in'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_modification_time, "field 'btn_modification_time' and method 'modificationTime'");
    target.btn_modification_time = Utils.castView(view, R.id.btn_modification_time, "field 'btn_modification_time'", TextView.class);
    modificationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modificationTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btn_sign_in' and method 'signIn'");
    target.btn_sign_in = Utils.castView(view, R.id.btn_sign_in, "field 'btn_sign_in'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_service_payment, "field 'btn_submit_service_payment' and method 'submitServicePayment'");
    target.btn_submit_service_payment = Utils.castView(view, R.id.btn_submit_service_payment, "field 'btn_submit_service_payment'", TextView.class);
    submitServicePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitServicePayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_be_completed, "field 'btn_to_be_completed' and method 'toBeCompleted'");
    target.btn_to_be_completed = Utils.castView(view, R.id.btn_to_be_completed, "field 'btn_to_be_completed'", TextView.class);
    toBeCompletedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBeCompleted();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_collection_details, "field 'btn_view_collection_details' and method 'viewCollectionDetails'");
    target.btn_view_collection_details = Utils.castView(view, R.id.btn_view_collection_details, "field 'btn_view_collection_details'", TextView.class);
    viewCollectionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewCollectionDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_refund, "field 'btn_view_refund' and method 'viewRefund'");
    target.btn_view_refund = Utils.castView(view, R.id.btn_view_refund, "field 'btn_view_refund'", TextView.class);
    viewRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewRefund();
      }
    });
    // Only the back method is bound here, not a field. The view is found without a type check, and
    // only its listener is attached.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * May be called at most once. target is nulled before any field is cleared, so a second call
   * fails with IllegalStateException instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target has been
    // set to null.
    ProcessOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the activity, so the activity no longer references the view
    // hierarchy. Any activity code that reads these fields after unbind gets null.
    target.tv_top_title = null;
    target.layout_drop_in = null;
    target.tv_tip_time = null;
    target.tv_top_title_des = null;
    target.im_status_hire = null;
    target.tv_status_hire = null;
    target.im_status_order = null;
    target.tv_status_order = null;
    target.im_drop_in = null;
    target.tv_drop_in = null;
    target.im_status_receivables = null;
    target.tv_status_receivables = null;
    target.im_status_finished = null;
    target.tv_status_finished = null;
    target.layout_customer_evaluation = null;
    target.tv_evaluation_time = null;
    target.star_rating = null;
    target.tv_evaluation_content = null;
    target.tv_answered = null;
    target.tv_order_service_category = null;
    target.tv_order_code = null;
    target.tv_order_demand_detail = null;
    target.layout_images = null;
    target.recycler_images = null;
    target.layout_audio = null;
    target.tv_audio = null;
    target.tv_amount_of_advance_payment = null;
    target.layout_site_assessment_amount = null;
    target.tv_site_assessment_amount = null;
    target.tv_actual_payment = null;
    target.tv_customer_name = null;
    target.tv_customer_phone = null;
    target.tv_customer_phone_des = null;
    target.tv_customer_address = null;
    target.btn_booking_customers = null;
    target.layout_btn_group_drop_in = null;
    target.btn_modification_time = null;
    target.btn_sign_in = null;
    target.btn_submit_service_payment = null;
    target.btn_to_be_completed = null;
    target.btn_view_collection_details = null;
    target.btn_view_refund = null;

    // Removing the listeners drops the anonymous objects that capture the final target, so the
    // views no longer keep the activity reachable. Each stored view reference is then forgotten.
    answeredView.setOnClickListener(null);
    answeredView = null;
    audioView.setOnClickListener(null);
    audioView = null;
    bookingCustomersView.setOnClickListener(null);
    bookingCustomersView = null;
    modificationTimeView.setOnClickListener(null);
    modificationTimeView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    submitServicePaymentView.setOnClickListener(null);
    submitServicePaymentView = null;
    toBeCompletedView.setOnClickListener(null);
    toBeCompletedView = null;
    viewCollectionDetailsView.setOnClickListener(null);
    viewCollectionDetailsView = null;
    viewRefundView.setOnClickListener(null);
    viewRefundView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
