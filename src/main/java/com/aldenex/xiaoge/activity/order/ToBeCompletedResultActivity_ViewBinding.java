/*
 * Wires the back icon and complete button of ToBeCompletedResultActivity so that either one calls
 * back(). unbind detaches both listeners and drops the activity reference. No fields are injected,
 * only click handlers, and the two view references exist only for unbind.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ToBeCompletedResultActivity_ViewBinding implements Unbinder {
  private ToBeCompletedResultActivity target;

  private View view2131296469;

  private View view2131296839;

  public ToBeCompletedResultActivity_ViewBinding(ToBeCompletedResultActivity target) {
    // With no root given, views are looked up in the window's decor view, so this must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ToBeCompletedResultActivity_ViewBinding(final ToBeCompletedResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A second view bound to the same method; both ids must exist in the layout or the lookup
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'back'");
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ToBeCompletedResultActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296839.setOnClickListener(null);
    view2131296839 = null;
  }
}
