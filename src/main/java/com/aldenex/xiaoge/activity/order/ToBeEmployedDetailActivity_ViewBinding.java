/*
 * Connects ToBeEmployedDetailActivity's annotated view fields to views found under a root view,
 * and routes back-button clicks to its back() method. The constructor fills every field and
 * attaches the click listener. unbind() clears them in reverse, and it may run only once per
 * instance.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ToBeEmployedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null value means the bindings are already
   * cleared.
   */
  private ToBeEmployedDetailActivity target;

  private View imBackView;

  public ToBeEmployedDetailActivity_ViewBinding(ToBeEmployedDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ToBeEmployedDetailActivity_ViewBinding(final ToBeEmployedDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted field description is used in that error message.
    target.tv_advance_charge = Utils.findRequiredViewAsType(source, R.id.tv_advance_charge, "field 'tv_advance_charge'", TextView.class);
    target.tv_receive_time = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tv_receive_time'", TextView.class);
    target.tv_order_expected_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_order_expected_visit_time, "field 'tv_order_expected_visit_time'", TextView.class);
    target.tv_order_service_category = Utils.findRequiredViewAsType(source, R.id.tv_order_service_category, "field 'tv_order_service_category'", TextView.class);
    target.tv_order_demand_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_demand_detail, "field 'tv_order_demand_detail'", TextView.class);
    target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
    target.layout_audio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layout_audio'", LinearLayout.class);
    target.tv_audio = Utils.findRequiredViewAsType(source, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_customer_phone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tv_customer_phone'", TextView.class);
    target.tv_customer_phone_des = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_des, "field 'tv_customer_phone_des'", TextView.class);
    target.tv_customer_address = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tv_customer_address'", TextView.class);
    target.tv_customer_real_time_distance = Utils.findRequiredViewAsType(source, R.id.tv_customer_real_time_distance, "field 'tv_customer_real_time_distance'", TextView.class);
    target.tv_promise_advance_charge = Utils.findRequiredViewAsType(source, R.id.tv_promise_advance_charge, "field 'tv_promise_advance_charge'", TextView.class);
    target.tv_promise_warranty = Utils.findRequiredViewAsType(source, R.id.tv_promise_warranty, "field 'tv_promise_warranty'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    // Kept in a field so that unbind() can detach the listener later.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
    // back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ToBeEmployedDetailActivity target = this.target;
    // A second unbind() call fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views.
    target.tv_advance_charge = null;
    target.tv_receive_time = null;
    target.tv_order_expected_visit_time = null;
    target.tv_order_service_category = null;
    target.tv_order_demand_detail = null;
    target.recycler_images = null;
    target.layout_audio = null;
    target.tv_audio = null;
    target.tv_customer_name = null;
    target.tv_customer_phone = null;
    target.tv_customer_phone_des = null;
    target.tv_customer_address = null;
    target.tv_customer_real_time_distance = null;
    target.tv_promise_advance_charge = null;
    target.tv_promise_warranty = null;
    target.tv_msg = null;

    // The listener holds a reference to the target, so it is removed before the view reference is
    // dropped.
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
