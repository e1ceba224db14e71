/*
 * Connects MyBondActivity's three text fields to their views and routes taps on tv_cash_out to
 * cashOut() and on im_back to back(). Lookups start from the activity's decor view, or from a
 * given root in the two-argument form. A required view that is missing or of the wrong class makes
 * construction fail. unbind nulls the fields and removes both listeners once; a second call
 * throws.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MyBondActivity_ViewBinding implements Unbinder {
  private MyBondActivity target;

  /**
   * The tv_cash_out view as a click target, held only so unbind can remove its listener.
   */
  private View tvCashOutView;

  /**
   * Held for the same reason, for the back button.
   */
  private View imBackView;

  public MyBondActivity_ViewBinding(MyBondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBondActivity_ViewBinding(final MyBondActivity target, View source) {
    this.target = target;

    target.tv_bond = Utils.findRequiredViewAsType(source, R.id.tv_bond, "field 'tv_bond'", TextView.class);
    target.tv_lock_time = Utils.findRequiredViewAsType(source, R.id.tv_lock_time, "field 'tv_lock_time'", TextView.class);
    View view;
    // tv_cash_out is both a field and a click target, so it is looked up once and then
    // type-checked with castView.
    view = Utils.findRequiredView(source, R.id.tv_cash_out, "field 'tv_cash_out' and method 'cashOut'");
    target.tv_cash_out = Utils.castView(view, R.id.tv_cash_out, "field 'tv_cash_out'", TextView.class);
    tvCashOutView = view;
    // Debounced, so a quick double tap starts only one cashOut request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cashOut();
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
    MyBondActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bond = null;
    target.tv_lock_time = null;
    target.tv_cash_out = null;

    // Removing both listeners drops their references to the activity captured in the constructor.
    tvCashOutView.setOnClickListener(null);
    tvCashOutView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
