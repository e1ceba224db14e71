/*
 * Connects NoticeCenterActivity's annotated fields and click methods to views in its layout using
 * Butter Knife helpers. The constructor looks up every view by id under a root view, assigns it
 * into the activity's package-visible fields, then gives each of the seven clickable views a
 * listener that calls the matching activity method. It keeps those seven views and the target so
 * that unbind can later detach the listeners and null every field, after which the binding holds
 * no reference to the activity or its views.
 */
package com.aldenex.xiaoge.activity.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class NoticeCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private NoticeCenterActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the text views are
   * stored on the target instead.
   */
  private View imBackView;
  private View layoutSystemMessageView;
  private View layoutEmploymentReminderView;
  private View layoutDropInReminderView;
  private View layoutCustomerEvaluationView;
  private View layoutApplyForRefundView;
  private View layoutCustomerComplaintsView;

  /**
   * Uses the window's decor view as the search root, so it can only find the views once the
   * activity has set its content layout.
   */
  public NoticeCenterActivity_ViewBinding(NoticeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils.findRequiredViewAsType throws IllegalStateException when the
   * id is missing under source or the view is not a TextView, and the quoted string names the
   * field in that error message.
   */
  public NoticeCenterActivity_ViewBinding(final NoticeCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_system_message = Utils.findRequiredViewAsType(source, R.id.tv_system_message, "field 'tv_system_message'", TextView.class);
    target.tv_system_message_time = Utils.findRequiredViewAsType(source, R.id.tv_system_message_time, "field 'tv_system_message_time'", TextView.class);
    target.tv_system_message_num = Utils.findRequiredViewAsType(source, R.id.tv_system_message_num, "field 'tv_system_message_num'", TextView.class);
    target.tv_employment_reminder = Utils.findRequiredViewAsType(source, R.id.tv_employment_reminder, "field 'tv_employment_reminder'", TextView.class);
    target.tv_employment_reminder_time = Utils.findRequiredViewAsType(source, R.id.tv_employment_reminder_time, "field 'tv_employment_reminder_time'", TextView.class);
    target.tv_employment_reminder_num = Utils.findRequiredViewAsType(source, R.id.tv_employment_reminder_num, "field 'tv_employment_reminder_num'", TextView.class);
    target.tv_drop_in_reminder = Utils.findRequiredViewAsType(source, R.id.tv_drop_in_reminder, "field 'tv_drop_in_reminder'", TextView.class);
    target.tv_drop_in_reminder_time = Utils.findRequiredViewAsType(source, R.id.tv_drop_in_reminder_time, "field 'tv_drop_in_reminder_time'", TextView.class);
    target.tv_drop_in_reminder_num = Utils.findRequiredViewAsType(source, R.id.tv_drop_in_reminder_num, "field 'tv_drop_in_reminder_num'", TextView.class);
    target.tv_customer_evaluation = Utils.findRequiredViewAsType(source, R.id.tv_customer_evaluation, "field 'tv_customer_evaluation'", TextView.class);
    target.tv_customer_evaluation_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_evaluation_time, "field 'tv_customer_evaluation_time'", TextView.class);
    target.tv_customer_evaluation_num = Utils.findRequiredViewAsType(source, R.id.tv_customer_evaluation_num, "field 'tv_customer_evaluation_num'", TextView.class);
    target.tv_apply_for_refund = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_refund, "field 'tv_apply_for_refund'", TextView.class);
    target.tv_apply_for_refund_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_refund_time, "field 'tv_apply_for_refund_time'", TextView.class);
    target.tv_apply_for_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_refund_num, "field 'tv_apply_for_refund_num'", TextView.class);
    target.tv_customer_complaints = Utils.findRequiredViewAsType(source, R.id.tv_customer_complaints, "field 'tv_customer_complaints'", TextView.class);
    target.tv_customer_complaints_time = Utils.findRequiredViewAsType(source, R.id.tv_customer_complaints_time, "field 'tv_customer_complaints_time'", TextView.class);
    target.tv_customer_complaints_num = Utils.findRequiredViewAsType(source, R.id.tv_customer_complaints_num, "field 'tv_customer_complaints_num'", TextView.class);
    // The single view local is reused for each clickable view: it is saved in its field for unbind
    // and given a DebouncingOnClickListener, which ignores clicks that follow too closely on
    // another, so a quick double tap on back calls back only once.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Each remaining row layout follows the same pattern, routing its click to the like-named
    // activity method that opens the matching list or message screen.
    view = Utils.findRequiredView(source, R.id.layout_system_message, "method 'systemMessage'");
    layoutSystemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_employment_reminder, "method 'employmentReminder'");
    layoutEmploymentReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.employmentReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_drop_in_reminder, "method 'dropInReminder'");
    layoutDropInReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dropInReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer_evaluation, "method 'customerEvaluation'");
    layoutCustomerEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerEvaluation();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_apply_for_refund, "method 'applyForRefund'");
    layoutApplyForRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyForRefund();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer_complaints, "method 'customerComplaints'");
    layoutCustomerComplaintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerComplaints();
      }
    });
  }

  /**
   * May run only once; the target is copied to a local and the field cleared first, so a repeated
   * call fails fast with IllegalStateException instead of touching views that were already
   * released.
   */
  @Override
  public void unbind() {
    NoticeCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's TextView fields are null, so any later use of them in the
    // activity would throw NullPointerException.
    target.tv_system_message = null;
    target.tv_system_message_time = null;
    target.tv_system_message_num = null;
    target.tv_employment_reminder = null;
    target.tv_employment_reminder_time = null;
    target.tv_employment_reminder_num = null;
    target.tv_drop_in_reminder = null;
    target.tv_drop_in_reminder_time = null;
    target.tv_drop_in_reminder_num = null;
    target.tv_customer_evaluation = null;
    target.tv_customer_evaluation_time = null;
    target.tv_customer_evaluation_num = null;
    target.tv_apply_for_refund = null;
    target.tv_apply_for_refund_time = null;
    target.tv_apply_for_refund_num = null;
    target.tv_customer_complaints = null;
    target.tv_customer_complaints_time = null;
    target.tv_customer_complaints_num = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // anonymous listeners that refer to the target.
    imBackView.setOnClickListener(null);
    imBackView = null;
    layoutSystemMessageView.setOnClickListener(null);
    layoutSystemMessageView = null;
    layoutEmploymentReminderView.setOnClickListener(null);
    layoutEmploymentReminderView = null;
    layoutDropInReminderView.setOnClickListener(null);
    layoutDropInReminderView = null;
    layoutCustomerEvaluationView.setOnClickListener(null);
    layoutCustomerEvaluationView = null;
    layoutApplyForRefundView.setOnClickListener(null);
    layoutApplyForRefundView = null;
    layoutCustomerComplaintsView.setOnClickListener(null);
    layoutCustomerComplaintsView = null;
  }
}
