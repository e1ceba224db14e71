/*
 * Connects AddSkillSecondCategoryViewHolder's tv_name field to the item layout's TextView and
 * clears that reference again on unbind.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class AddSkillSecondCategoryViewHolder_ViewBinding implements Unbinder {
  private AddSkillSecondCategoryViewHolder target;

  public AddSkillSecondCategoryViewHolder_ViewBinding(
      AddSkillSecondCategoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks tv_name or it is not a TextView, so a
    // layout mismatch shows up at bind time.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSkillSecondCategoryViewHolder target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
