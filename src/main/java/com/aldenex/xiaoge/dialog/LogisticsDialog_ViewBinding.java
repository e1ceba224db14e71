/*
 * Connects LogisticsDialog to its layout. The constructor fills the carrier and tracking TextViews
 * and routes the btn_submit button to close, keeping that button. unbind, allowed once, clears the
 * fields and the listener.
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
 * Binds the logistics dialog's carrier and tracking number texts and its close click.
 */
public class LogisticsDialog_ViewBinding implements Unbinder {
  private LogisticsDialog target;

  private View closeView;

  @UiThread
  public LogisticsDialog_ViewBinding(LogisticsDialog target) {
    // The views come from the window's decor view, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDialog_ViewBinding(final LogisticsDialog target, View source) {
    this.target = target;

    View view;
    target.tv_shipping_name = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name, "field 'tv_shipping_name'", TextView.class);
    target.tv_shipping_code = Utils.findRequiredViewAsType(source, R.id.tv_shipping_code, "field 'tv_shipping_code'", TextView.class);
    // The lookup names method 'close', so a missing btn_submit raises an error that mentions
    // close.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDialog target = this.target;
    // A repeated unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shipping_name = null;
    target.tv_shipping_code = null;

    // Clearing the listener releases the button's reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
