/*
 * Fills the category, demand, address and time fields of HomeOrderViewHolder from the row view.
 * unbind resets all four to null and throws if called again after that.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds the four TextViews of HomeOrderViewHolder. It has no click bindings; the row tap goes
 * through the adapter.
 */
public class HomeOrderViewHolder_ViewBinding implements Unbinder {
  private HomeOrderViewHolder target;

  public HomeOrderViewHolder_ViewBinding(HomeOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view is not
    // a TextView, so the row layout must declare all four ids.
    target.tv_service_category = Utils.findRequiredViewAsType(source, R.id.tv_service_category, "field 'tv_service_category'", TextView.class);
    target.tv_demand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'tv_demand'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeOrderViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_category = null;
    target.tv_demand = null;
    target.tv_address = null;
    target.tv_time = null;
  }
}
