/*
 * Connects a PayResultActivity to its layout: it fills the title, result and two group fields and
 * routes clicks on layout_repay to repay, im_back and btn_submit to back, and btn_see_order to
 * seeOrder. unbind clears the fields, detaches every listener and may run only once.
 */
package com.aldenex.xiaoge.activity.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View layoutRepayView;

  private View imBackView;

  private View btnSubmitView;

  private View btnSeeOrderView;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.layout_btn_success_group = Utils.findRequiredViewAsType(source, R.id.layout_btn_success_group, "field 'layout_btn_success_group'", LinearLayout.class);
    // layout_repay is both a field and a click target, so one lookup serves both and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_repay, "field 'layout_repay' and method 'repay'");
    target.layout_repay = Utils.castView(view, R.id.layout_repay, "field 'layout_repay'", LinearLayout.class);
    layoutRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.repay();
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
    // btn_submit shares the back handler with im_back but gets its own listener and stored view,
    // so each can be detached separately.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'back'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see_order, "method 'seeOrder'");
    btnSeeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeOrder();
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_result = null;
    target.layout_btn_success_group = null;
    target.layout_repay = null;

    // Removing the listeners drops their captured reference to the activity, including those on
    // views with no activity field.
    layoutRepayView.setOnClickListener(null);
    layoutRepayView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnSeeOrderView.setOnClickListener(null);
    btnSeeOrderView = null;
  }
}
