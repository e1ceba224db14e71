/*
 * Connects AreaSelectViewHolder's tv_context field to the TextView in the item layout and clears
 * it on unbind.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class AreaSelectViewHolder_ViewBinding implements Unbinder {
  private AreaSelectViewHolder target;

  public AreaSelectViewHolder_ViewBinding(AreaSelectViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_context is absent or is not a TextView.
    target.tv_context = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaSelectViewHolder target = this.target;
    // target is set to null before the field is cleared, so repeated unbinds throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_context = null;
  }
}
