/*
 * Binds the three display TextViews and the payment TextView of a DefaultRecordViewHolder from the
 * item view. Clicks on the payment view reach immediatePayment through a debouncing listener.
 * unbind clears all four fields and the listener, and it refuses to run twice.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class DefaultRecordViewHolder_ViewBinding implements Unbinder {
  private DefaultRecordViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the payment view once the holder's
   * field is gone.
   */
  private View view2131296889;

  public DefaultRecordViewHolder_ViewBinding(final DefaultRecordViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // One lookup serves both the field cast and the listener, which is why the failure message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_immediate_payment, "field 'tv_immediate_payment' and method 'immediatePayment'");
    target.tv_immediate_payment = Utils.castView(view, R.id.tv_immediate_payment, "field 'tv_immediate_payment'", TextView.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.immediatePayment();
      }
    });
  }

  @Override
  public void unbind() {
    DefaultRecordViewHolder target = this.target;
    // target is set to null by the first unbind, so a repeated call throws here before touching
    // any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_money = null;
    target.tv_immediate_payment = null;

    view2131296889.setOnClickListener(null);
    view2131296889 = null;
  }
}
