/*
 * Connects PaymentPageActivity's views and click handlers to the inflated layout. The constructor
 * finds each required view by id and stores the money text and both checkboxes in the activity's
 * fields. It also attaches debouncing click listeners that call back, selectWx, selectAlipay or
 * submit. Each clickable view is kept in a field here so that unbind can detach its listener, and
 * unbind also clears the activity's view fields.
 */
package com.aldenex.xiaoge.activity.good;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class PaymentPageActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private PaymentPageActivity target;

  private View cbAlipayView;

  private View cbWxView;

  private View imBackView;

  private View layoutWxView;

  private View layoutAlipayView;

  private View btnSubmitView;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set
   * when this runs.
   */
  public PaymentPageActivity_ViewBinding(PaymentPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentPageActivity_ViewBinding(final PaymentPageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // Each checkbox is both a bound field and a click target, so the one view found here is cast
    // for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cb_alipay' and method 'selectAlipay'");
    target.cb_alipay = Utils.castView(view, R.id.cb_alipay, "field 'cb_alipay'", CheckBox.class);
    cbAlipayView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable step runs
    // on the main thread, so a quick double tap calls a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAlipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wx, "field 'cb_wx' and method 'selectWx'");
    target.cb_wx = Utils.castView(view, R.id.cb_wx, "field 'cb_wx'", CheckBox.class);
    cbWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWx();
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
    view = Utils.findRequiredView(source, R.id.layout_wx, "method 'selectWx'");
    layoutWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alipay, "method 'selectAlipay'");
    layoutAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAlipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentPageActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.cb_alipay = null;
    target.cb_wx = null;

    // Removing each listener drops its reference to the activity, so the views no longer reach it
    // after unbinding.
    cbAlipayView.setOnClickListener(null);
    cbAlipayView = null;
    cbWxView.setOnClickListener(null);
    cbWxView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    layoutAlipayView.setOnClickListener(null);
    layoutAlipayView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
