/*
 * Looks up the four TextViews of a DetailsOfReceiptsAndPaymentsViewHolder by id and assigns them
 * to its fields; unbind nulls them again. There are no click bindings, so there is no listener
 * state to keep or clear.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class DetailsOfReceiptsAndPaymentsViewHolder_ViewBinding implements Unbinder {
  private DetailsOfReceiptsAndPaymentsViewHolder target;

  public DetailsOfReceiptsAndPaymentsViewHolder_ViewBinding(
      DetailsOfReceiptsAndPaymentsViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsOfReceiptsAndPaymentsViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_des = null;
    target.tv_time = null;
    target.tv_amount = null;
  }
}
