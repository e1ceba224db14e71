/*
 * Connects BondRecordViewHolder's title, time and amount TextViews to the item layout, and clears
 * all three on unbind.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class BondRecordViewHolder_ViewBinding implements Unbinder {
  private BondRecordViewHolder target;

  public BondRecordViewHolder_ViewBinding(BondRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view is not a TextView, naming the field in
    // the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    BondRecordViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared here before the fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_amount = null;
  }
}
