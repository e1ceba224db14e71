/*
 * Connects ConfirmGoodOrderActivity's annotated fields and click handlers to the views in its
 * layout, and undoes that wiring in unbind. The constructor looks up nine required views by id and
 * type and assigns them to the activity. It then attaches debounced click listeners on the back
 * button, the address row and the pay button, which call back, selectAddress and toPay. Those
 * three clicked views are kept in fields so unbind can detach their listeners.
 */
package com.aldenex.xiaoge.activity.good;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ConfirmGoodOrderActivity_ViewBinding implements Unbinder {
  private ConfirmGoodOrderActivity target;

  /**
   * The back-button view, kept so unbind can remove its listener.
   */
  private View view7f0900d5;

  /**
   * The address-selection row, kept for the same reason.
   */
  private View view7f090161;

  /**
   * The pay button, kept for the same reason.
   */
  private View view7f09006e;

  public ConfirmGoodOrderActivity_ViewBinding(ConfirmGoodOrderActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmGoodOrderActivity_ViewBinding(final ConfirmGoodOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type. The field name
    // appears in the message.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.im_image = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'im_image'", ImageView.class);
    target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.edit_msg = Utils.findRequiredViewAsType(source, R.id.edit_msg, "field 'edit_msg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_address, "method 'selectAddress'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "method 'toPay'");
    view7f09006e = view;
    // Debouncing drops rapid repeat taps, so toPay runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmGoodOrderActivity target = this.target;
    // Unbinding is one-shot. A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the old view hierarchy.
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_address = null;
    target.im_image = null;
    target.tv_good_title = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_total_price = null;
    target.edit_msg = null;

    // Removes the listeners, which hold a reference to target.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
