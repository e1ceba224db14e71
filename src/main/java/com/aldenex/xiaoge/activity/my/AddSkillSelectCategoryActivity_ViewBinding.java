/*
 * Binds AddSkillSelectCategoryActivity's two RecyclerViews and submit button by id, and attaches
 * debouncing click listeners that call click and back. unbind clears those fields and listeners,
 * and it throws if called a second time.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class AddSkillSelectCategoryActivity_ViewBinding implements Unbinder {
  private AddSkillSelectCategoryActivity target;

  private View imBackView;

  private View btnSubmitView;

  public AddSkillSelectCategoryActivity_ViewBinding(AddSkillSelectCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSkillSelectCategoryActivity_ViewBinding(final AddSkillSelectCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycler_category = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recycler_category'", RecyclerView.class);
    target.recycler_type = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recycler_type'", RecyclerView.class);
    // The submit button is both a bound field and a click target, so the one view is cast for the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'click'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView, so click can read the button's current
        // label to choose its action.
        target.click(Utils.castParam(p0, "doClick", 0, "click", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    AddSkillSelectCategoryActivity target = this.target;
    // Nulling target on the first unbind makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_category = null;
    target.recycler_type = null;
    target.btn_submit = null;

    // Detaching the listeners drops their references to the activity once the bindings are
    // cleared.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
