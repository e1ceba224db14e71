/*
 * Assigns the marker block View and the name TextView of a GoodCategoryViewHolder from the item
 * view; unbind sets both back to null. The block is fetched as a plain View because its field
 * needs no narrower type.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class GoodCategoryViewHolder_ViewBinding implements Unbinder {
  private GoodCategoryViewHolder target;

  public GoodCategoryViewHolder_ViewBinding(GoodCategoryViewHolder target, View source) {
    this.target = target;

    target.v_block = Utils.findRequiredView(source, R.id.v_block, "field 'v_block'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodCategoryViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_block = null;
    target.tv_name = null;
  }
}
