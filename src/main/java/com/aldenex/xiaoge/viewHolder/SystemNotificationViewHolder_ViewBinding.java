/*
 * Assigns SystemNotificationViewHolder's three TextViews by id from the item view, and each lookup
 * throws if the id is missing or is not a TextView. unbind nulls target before the fields, so
 * calling it twice throws IllegalStateException. The fields are the only thing to clear, because
 * no listeners are attached.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds the three TextViews of SystemNotificationViewHolder. It has no click bindings.
 */
public class SystemNotificationViewHolder_ViewBinding implements Unbinder {
  private SystemNotificationViewHolder target;

  public SystemNotificationViewHolder_ViewBinding(SystemNotificationViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemNotificationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.tv_time = null;
  }
}
