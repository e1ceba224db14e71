/*
 * Binds BookingCustomersActivity's views, clicks and string arrays. The constructor fills the nine
 * view fields from the layout and hooks the back, submit and customer-info views to back(),
 * submit() and call(). It also loads the three time arrays from resources. unbind clears the view
 * fields and detaches the three click listeners but leaves the arrays set.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.PickerView;
import com.aldenex.xiaoge.R;

public class BookingCustomersActivity_ViewBinding implements Unbinder {
  private BookingCustomersActivity target;

  /**
   * Each clickable view is held only so that unbind can remove its listener.
   */
  private View view7f0900d5;

  private View view7f090068;

  private View view7f09012b;

  public BookingCustomersActivity_ViewBinding(BookingCustomersActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in place. A missing id or wrong view type fails at once, since every lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  public BookingCustomersActivity_ViewBinding(final BookingCustomersActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.layout_last_appointment_info = Utils.findRequiredViewAsType(source, R.id.layout_last_appointment_info, "field 'layout_last_appointment_info'", LinearLayout.class);
    target.tv_fill_in_time = Utils.findRequiredViewAsType(source, R.id.tv_fill_in_time, "field 'tv_fill_in_time'", TextView.class);
    target.tv_drop_in_time = Utils.findRequiredViewAsType(source, R.id.tv_drop_in_time, "field 'tv_drop_in_time'", TextView.class);
    target.pv_date = Utils.findRequiredViewAsType(source, R.id.pv_date, "field 'pv_date'", PickerView.class);
    target.pv_earliest = Utils.findRequiredViewAsType(source, R.id.pv_earliest, "field 'pv_earliest'", PickerView.class);
    target.pv_latest = Utils.findRequiredViewAsType(source, R.id.pv_latest, "field 'pv_latest'", PickerView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    // Debouncing listeners drop a click that comes too soon after the previous one, which keeps a
    // double tap on submit from sending two bookings.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_customer_info, "method 'call'");
    view7f09012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });

    // The arrays come from the resources of the source view's context, so they follow that
    // context's configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.weekdays = res.getStringArray(R.array.time_weeks);
    target.earliest = res.getStringArray(R.array.time_earliest);
    target.latest = res.getStringArray(R.array.time_latest);
  }

  @Override
  public void unbind() {
    BookingCustomersActivity target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tips = null;
    target.layout_last_appointment_info = null;
    target.tv_fill_in_time = null;
    target.tv_drop_in_time = null;
    target.pv_date = null;
    target.pv_earliest = null;
    target.pv_latest = null;
    target.tv_customer_name = null;

    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f09012b.setOnClickListener(null);
    view7f09012b = null;
  }
}
