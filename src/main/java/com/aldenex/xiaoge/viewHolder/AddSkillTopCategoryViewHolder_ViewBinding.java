/*
 * Connects AddSkillTopCategoryViewHolder's marker view and name TextView to the item layout, and
 * clears both references on unbind.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class AddSkillTopCategoryViewHolder_ViewBinding implements Unbinder {
  private AddSkillTopCategoryViewHolder target;

  public AddSkillTopCategoryViewHolder_ViewBinding(AddSkillTopCategoryViewHolder target,
      View source) {
    this.target = target;

    // v_block is a plain View, so it is found without a type cast; it still throws if the id is
    // missing from the layout.
    target.v_block = Utils.findRequiredView(source, R.id.v_block, "field 'v_block'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddSkillTopCategoryViewHolder target = this.target;
    // Clearing target first makes a second unbind call fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_block = null;
    target.tv_name = null;
  }
}
