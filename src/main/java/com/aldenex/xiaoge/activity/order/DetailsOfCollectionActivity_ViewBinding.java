/*
 * Wires DetailsOfCollectionActivity to its layout by looking up ten views under a root view and
 * storing them in the activity's fields, and by making the back button call the activity's back().
 * The constructor does all lookups and listener setup, and unbind() reverses it by clearing those
 * fields and the back button's listener. unbind() may run only once per binding, because a second
 * call finds the target already cleared and throws.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class DetailsOfCollectionActivity_ViewBinding implements Unbinder {
  private DetailsOfCollectionActivity target;

  /**
   * Kept only so unbind() can remove the click listener it set on the back button.
   */
  private View view2131296469;

  /**
   * With no explicit root, lookups search the activity window's whole decor view.
   */
  public DetailsOfCollectionActivity_ViewBinding(DetailsOfCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsOfCollectionActivity_ViewBinding(final DetailsOfCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view is not of the
    // given class, and the quoted text names the field in that message.
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_unlock_time = Utils.findRequiredViewAsType(source, R.id.tv_unlock_time, "field 'tv_unlock_time'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_service_fee = Utils.findRequiredViewAsType(source, R.id.tv_service_fee, "field 'tv_service_fee'", TextView.class);
    target.layout_des = Utils.findRequiredViewAsType(source, R.id.layout_des, "field 'layout_des'", LinearLayout.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view2131296469 = view;
    // ButterKnife's debouncing listener drops extra taps that arrive while one click is being
    // handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DetailsOfCollectionActivity target = this.target;
    // A second unbind() throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_unlock_time = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_order_code = null;
    target.tv_order_amount = null;
    target.tv_service_fee = null;
    target.layout_des = null;
    target.tv_des = null;
    target.tv_income = null;

    // Detaching the listener stops the old anonymous listener from holding a reference to the
    // activity.
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
