/*
 * Connects GoodDetailActivity's annotated fields to views found by id under a root view. It also
 * attaches click listeners that call add, reduce, back and next. The one-argument constructor uses
 * the activity window's decor view as that root. Each view that gets a listener is kept in its own
 * field, so unbind can detach the listener later. unbind clears the target's view fields and can
 * be called only once.
 */
package com.aldenex.xiaoge.activity.good;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class GoodDetailActivity_ViewBinding implements Unbinder {
  private GoodDetailActivity target;

  private View view2131296801;

  private View view2131296928;

  private View view2131296469;

  private View view2131296360;

  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Binding against the decor view finds every id anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodDetailActivity_ViewBinding(final GoodDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error that ButterKnife raises when the view is
    // missing or has the wrong type.
    target.im_image = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'im_image'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // tv_add is both a bound field and a click target, so it is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'add'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131296801 = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap does not run add
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tv_reduce' and method 'reduce'");
    target.tv_reduce = Utils.castView(view, R.id.tv_reduce, "field 'tv_reduce'", TextView.class);
    view2131296928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reduce();
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // im_back and btn_submit have only click methods and no fields, so only the view reference is
    // kept for detaching.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'next'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    GoodDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_image = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_add = null;
    target.tv_reduce = null;
    target.tv_num = null;
    target.webView = null;

    // Each listener holds the activity, so it is cleared before the view reference is dropped.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
