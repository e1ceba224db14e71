/*
 * Fills ProcessingItemViewHolder's two text fields by id from the item view, failing if either id
 * is missing. unbind clears those fields and marks this binder as used, so a second unbind throws
 * IllegalStateException.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ProcessingItemViewHolder_ViewBinding implements Unbinder {
  private ProcessingItemViewHolder target;

  public ProcessingItemViewHolder_ViewBinding(ProcessingItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessingItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_des = null;
  }
}
