/*
 * Connects the service-promise dialog to its layout. The constructor fills the advance-charge and
 * warranty TextViews and routes both buttons to the dialog's methods. It keeps the buttons so that
 * unbind, allowed exactly once, can remove their listeners.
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
 * Binds the service promise dialog's value texts and its cancel and submit clicks.
 */
public class AgreeServicePromiseDialog_ViewBinding implements Unbinder {
  private AgreeServicePromiseDialog target;

  private View cancelView;
  private View submitView;

  @UiThread
  public AgreeServicePromiseDialog_ViewBinding(AgreeServicePromiseDialog target) {
    // The views are looked up in the dialog window's decor view, which holds them only once the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeServicePromiseDialog_ViewBinding(final AgreeServicePromiseDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws an exception that quotes the field name.
    target.tv_advance_charge = Utils.findRequiredViewAsType(source, R.id.tv_advance_charge, "field 'tv_advance_charge'", TextView.class);
    target.tv_warranty = Utils.findRequiredViewAsType(source, R.id.tv_warranty, "field 'tv_warranty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    cancelView = view;
    // The debouncing listener drops taps that follow a previous one too quickly, so a double tap
    // cannot confirm twice.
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
    AgreeServicePromiseDialog target = this.target;
    // target is nulled on the first unbind, so a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_advance_charge = null;
    target.tv_warranty = null;

    // Removing the click listeners releases the buttons' hold on the dialog. That is the only use
    // of the kept button fields.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
