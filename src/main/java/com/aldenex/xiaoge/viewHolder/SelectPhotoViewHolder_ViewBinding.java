/*
 * Fills SelectPhotoViewHolder's image and remove-icon fields by id from the item view, failing if
 * either id is missing. unbind nulls both fields and marks this binder as cleared, so a second
 * unbind throws IllegalStateException.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class SelectPhotoViewHolder_ViewBinding implements Unbinder {
  private SelectPhotoViewHolder target;

  public SelectPhotoViewHolder_ViewBinding(SelectPhotoViewHolder target, View source) {
    this.target = target;

    target.im_image = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'im_image'", ImageView.class);
    target.im_remove = Utils.findRequiredViewAsType(source, R.id.im_remove, "field 'im_remove'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_image = null;
    target.im_remove = null;
  }
}
