/*
 * Connects a MyGoodOrderActivity to its layout: the four tab TextViews are stored in the
 * activity's fields, each forwards its click to selectType with the clicked view, and im_back
 * forwards to back. Each clicked view is also kept here so unbind can remove its listener; unbind
 * clears the activity fields and may run only once.
 */
package com.aldenex.xiaoge.activity.good;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MyGoodOrderActivity_ViewBinding implements Unbinder {
  private MyGoodOrderActivity target;

  private View btnAllView;

  private View btnPendingPaymentView;

  private View btnToBeShippedView;

  private View btnToBeReceivedView;

  private View imBackView;

  public MyGoodOrderActivity_ViewBinding(MyGoodOrderActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyGoodOrderActivity_ViewBinding(final MyGoodOrderActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a View and then cast into the field, so the stored field and the listener
    // share one instance.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'selectType'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the TextView that selectType expects; the strings
        // and indexes name the listener and method parameter for the error if the cast fails.
        // selectType then uses this view's id to choose the fragment.
        target.selectType(Utils.castParam(p0, "doClick", 0, "selectType", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pending_payment, "field 'btn_pending_payment' and method 'selectType'");
    target.btn_pending_payment = Utils.castView(view, R.id.btn_pending_payment, "field 'btn_pending_payment'", TextView.class);
    btnPendingPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(Utils.castParam(p0, "doClick", 0, "selectType", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_be_shipped, "field 'btn_to_be_shipped' and method 'selectType'");
    target.btn_to_be_shipped = Utils.castView(view, R.id.btn_to_be_shipped, "field 'btn_to_be_shipped'", TextView.class);
    btnToBeShippedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(Utils.castParam(p0, "doClick", 0, "selectType", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_be_received, "field 'btn_to_be_received' and method 'selectType'");
    target.btn_to_be_received = Utils.castView(view, R.id.btn_to_be_received, "field 'btn_to_be_received'", TextView.class);
    btnToBeReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType(Utils.castParam(p0, "doClick", 0, "selectType", 0, TextView.class));
      }
    });
    // back has no matching field, so only the view is kept for unbind.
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
    MyGoodOrderActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_all = null;
    target.btn_pending_payment = null;
    target.btn_to_be_shipped = null;
    target.btn_to_be_received = null;

    // Removing the listeners drops their captured reference to the activity.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnPendingPaymentView.setOnClickListener(null);
    btnPendingPaymentView = null;
    btnToBeShippedView.setOnClickListener(null);
    btnToBeShippedView = null;
    btnToBeReceivedView.setOnClickListener(null);
    btnToBeReceivedView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
