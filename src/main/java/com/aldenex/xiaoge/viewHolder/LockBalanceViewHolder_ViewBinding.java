/*
 * Fills the title, description, time and amount fields of LockBalanceViewHolder from the row view.
 * unbind resets all four and may be called only once.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds the four TextViews of LockBalanceViewHolder. It has no click bindings.
 */
public class LockBalanceViewHolder_ViewBinding implements Unbinder {
  private LockBalanceViewHolder target;

  public LockBalanceViewHolder_ViewBinding(LockBalanceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field name if its id is missing or the view
    // is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    LockBalanceViewHolder target = this.target;
    // The first unbind clears target, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_des = null;
    target.tv_time = null;
    target.tv_amount = null;
  }
}
