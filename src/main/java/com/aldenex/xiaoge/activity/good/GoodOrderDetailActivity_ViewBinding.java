/*
 * Connects a GoodOrderDetailActivity to its layout: the constructor looks up each view by id,
 * stores it in the matching activity field, and attaches click listeners that forward to the
 * activity's cancel, pay, delete, viewLogistics, confirmReceipt and back methods. Views that carry
 * a listener are also kept in this object's own fields so unbind can detach them later. unbind
 * reverses every step and may run only once, and the target reference shows whether the bindings
 * are still live.
 */
package com.aldenex.xiaoge.activity.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class GoodOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means the bindings were
   * already released.
   */
  private GoodOrderDetailActivity target;

  /**
   * These six View fields hold each clicked view so unbind can remove its listener after the
   * activity's own field has been nulled.
   */
  private View tvCancelView;

  private View tvPayView;

  private View tvDeleteView;

  private View tvViewLogisticsView;

  private View tvConfirmReceiptView;

  private View imBackView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  public GoodOrderDetailActivity_ViewBinding(GoodOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodOrderDetailActivity_ViewBinding(final GoodOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the hierarchy or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_status_des = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'tv_status_des'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.im_image = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'im_image'", ImageView.class);
    target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_good_order_code = Utils.findRequiredViewAsType(source, R.id.tv_good_order_code, "field 'tv_good_order_code'", TextView.class);
    target.tv_good_order_msg = Utils.findRequiredViewAsType(source, R.id.tv_good_order_msg, "field 'tv_good_order_msg'", TextView.class);
    target.tv_pay_method = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tv_pay_method'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.layout_btn_group = Utils.findRequiredViewAsType(source, R.id.layout_btn_group, "field 'layout_btn_group'", LinearLayout.class);
    // A view with both a field and a handler is found once as a plain View and then cast into the
    // field, so the same instance gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'cancel'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // dispatched, so a quick double tap runs cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'pay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'delete'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_Logistics, "field 'tv_view_Logistics' and method 'viewLogistics'");
    target.tv_view_Logistics = Utils.castView(view, R.id.tv_view_Logistics, "field 'tv_view_Logistics'", TextView.class);
    tvViewLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewLogistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tv_confirm_receipt' and method 'confirmReceipt'");
    target.tv_confirm_receipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'tv_confirm_receipt'", TextView.class);
    tvConfirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmReceipt();
      }
    });
    // im_back has no field on the activity, only a handler, so the view is kept here alone.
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
    GoodOrderDetailActivity target = this.target;
    // Reading and then nulling the target makes a second unbind fail fast with
    // IllegalStateException instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the view hierarchy once
    // unbound.
    target.tv_status = null;
    target.tv_status_des = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_address = null;
    target.im_image = null;
    target.tv_good_title = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_total_price = null;
    target.tv_good_order_code = null;
    target.tv_good_order_msg = null;
    target.tv_pay_method = null;
    target.tv_create_time = null;
    target.tv_pay_time = null;
    target.layout_btn_group = null;
    target.tv_cancel = null;
    target.tv_pay = null;
    target.tv_delete = null;
    target.tv_view_Logistics = null;
    target.tv_confirm_receipt = null;

    // Each listener's inner class captures the target, so removing them stops later clicks from
    // reaching an unbound activity; this includes im_back, which has no activity field.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvViewLogisticsView.setOnClickListener(null);
    tvViewLogisticsView = null;
    tvConfirmReceiptView.setOnClickListener(null);
    tvConfirmReceiptView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
