/*
 * Fills tv_title and tv_status of LearnTaskListViewHolder from the row view. unbind clears both
 * and throws if called twice.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds tv_title and tv_status of LearnTaskListViewHolder.
 */
public class LearnTaskListViewHolder_ViewBinding implements Unbinder {
  private LearnTaskListViewHolder target;

  public LearnTaskListViewHolder_ViewBinding(LearnTaskListViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-TextView view throws an exception naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnTaskListViewHolder target = this.target;
    // target was nulled by the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_status = null;
  }
}
