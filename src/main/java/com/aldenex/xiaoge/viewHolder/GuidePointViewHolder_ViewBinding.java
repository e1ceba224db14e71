/*
 * Looks up v_point in the row view and stores it. unbind clears it, and it throws on a second
 * call.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds v_point as a plain View, since only its background is set.
 */
public class GuidePointViewHolder_ViewBinding implements Unbinder {
  private GuidePointViewHolder target;

  public GuidePointViewHolder_ViewBinding(GuidePointViewHolder target, View source) {
    this.target = target;

    // findRequiredView does no type check, but it still throws if the id is absent.
    target.v_point = Utils.findRequiredView(source, R.id.v_point, "field 'v_point'");
  }

  @Override
  public void unbind() {
    GuidePointViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_point = null;
  }
}
