/*
 * Connects MySkillViewHolder's fields to its item view. The constructor looks up both TextViews by
 * id, failing if one is missing or of the wrong type, and attaches a debouncing click listener
 * that calls delete. unbind reverses this once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds tv_name and tv_delete, and routes clicks on tv_delete to delete().
 */
public class MySkillViewHolder_ViewBinding implements Unbinder {
  private MySkillViewHolder target;

  private View tvDeleteView;

  public MySkillViewHolder_ViewBinding(final MySkillViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'delete'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    // Kept here because unbind nulls target.tv_delete but still needs the view to detach its
    // listener.
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    MySkillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_delete = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
