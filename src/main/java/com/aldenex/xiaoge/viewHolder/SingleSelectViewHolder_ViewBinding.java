/*
 * Sets SingleSelectViewHolder's tv_context from the item view and throws if the id is missing or
 * is not a TextView. unbind clears the field once and throws IllegalStateException on a second
 * call. No click listener is bound here.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds tv_context of SingleSelectViewHolder; the selection tap goes through the adapter.
 */
public class SingleSelectViewHolder_ViewBinding implements Unbinder {
  private SingleSelectViewHolder target;

  public SingleSelectViewHolder_ViewBinding(SingleSelectViewHolder target, View source) {
    this.target = target;

    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_context = null;
  }
}
