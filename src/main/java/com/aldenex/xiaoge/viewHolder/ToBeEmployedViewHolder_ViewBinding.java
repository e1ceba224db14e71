/*
 * Looks up ToBeEmployedViewHolder's five TextViews by id in the item view and assigns them to its
 * fields. Each lookup throws if the id is missing or the view is not a TextView, so a layout
 * lacking one of them fails at bind time rather than later in onBind. unbind clears all five
 * fields and registers no listeners.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds the five TextViews of ToBeEmployedViewHolder. It has no click bindings.
 */
public class ToBeEmployedViewHolder_ViewBinding implements Unbinder {
  private ToBeEmployedViewHolder target;

  public ToBeEmployedViewHolder_ViewBinding(ToBeEmployedViewHolder target, View source) {
    this.target = target;

    target.tv_service_category = Utils.findRequiredViewAsType(source, R.id.tv_service_category, "field 'tv_service_category'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_demand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'tv_demand'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ToBeEmployedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at once instead of nulling the
    // fields again.
    this.target = null;

    target.tv_service_category = null;
    target.tv_code = null;
    target.tv_demand = null;
    target.tv_address = null;
    target.tv_time = null;
  }
}
