/*
 * Assigns the single name TextView of a GoodSecondCategoryViewHolder from the item view and clears
 * it again in unbind. unbind throws if called a second time, because target is then already null.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class GoodSecondCategoryViewHolder_ViewBinding implements Unbinder {
  private GoodSecondCategoryViewHolder target;

  public GoodSecondCategoryViewHolder_ViewBinding(GoodSecondCategoryViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodSecondCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
