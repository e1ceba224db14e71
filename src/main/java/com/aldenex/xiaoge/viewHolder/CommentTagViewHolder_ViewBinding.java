/*
 * Connects CommentTagViewHolder's tv_tag field to the TextView in the tag cell layout and clears
 * it on unbind.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class CommentTagViewHolder_ViewBinding implements Unbinder {
  private CommentTagViewHolder target;

  public CommentTagViewHolder_ViewBinding(CommentTagViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_tag is missing from the layout or is not a TextView.
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentTagViewHolder target = this.target;
    // Clearing target here makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tag = null;
  }
}
