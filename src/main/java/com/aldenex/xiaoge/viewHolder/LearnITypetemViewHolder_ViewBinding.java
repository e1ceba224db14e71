/*
 * Finds tv_title in the row view and assigns it to the holder. unbind nulls it and throws if
 * called a second time.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds tv_title of LearnITypetemViewHolder.
 */
public class LearnITypetemViewHolder_ViewBinding implements Unbinder {
  private LearnITypetemViewHolder target;

  public LearnITypetemViewHolder_ViewBinding(LearnITypetemViewHolder target, View source) {
    this.target = target;

    // The lookup throws with the field name if tv_title is absent or is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnITypetemViewHolder target = this.target;
    // The first unbind clears target, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
