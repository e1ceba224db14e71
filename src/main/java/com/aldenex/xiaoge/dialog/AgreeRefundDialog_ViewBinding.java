/*
 * Connects the agree-refund dialog to its layout. The constructor fills both TextView fields,
 * routes the cancel and submit buttons to the dialog's package-private methods, and keeps the two
 * buttons. unbind undoes all of this and may run only once.
 */
package com.aldenex.xiaoge.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds the agree-refund dialog's amount texts and its cancel and submit clicks.
 */
public class AgreeRefundDialog_ViewBinding implements Unbinder {
  private AgreeRefundDialog target;

  private View cancelView;
  private View submitView;

  @UiThread
  public AgreeRefundDialog_ViewBinding(AgreeRefundDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeRefundDialog_ViewBinding(final AgreeRefundDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not a TextView.
    target.tv_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tv_refund_amount'", TextView.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    cancelView = view;
    // The debouncing listener ignores taps that come too soon after a previous one, which guards
    // submit against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeRefundDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_refund_amount = null;
    target.tv_total_amount = null;

    // Clearing the listeners drops the buttons' references back to the dialog. The stored button
    // fields exist only for this step.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
