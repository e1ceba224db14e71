/*
 * Connects a GoodOrderViewHolder to its card layout. The constructor resolves fifteen views by id
 * into the holder's fields. It attaches debouncing click listeners to the five action TextViews,
 * each calling the matching holder method. Those five views are also kept in this object's own
 * fields, so unbind can detach their listeners after it clears the holder's fields. unbind runs
 * once; a second call throws.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class GoodOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private GoodOrderViewHolder target;

  /**
   * These five fields hold the cancel, pay, delete, view logistics and confirm receipt views, in
   * that declaration order, so each listener can be removed later.
   */
  private View view2131296824;

  private View view2131296916;

  private View view2131296858;

  private View view2131296988;

  private View view2131296840;

  public GoodOrderViewHolder_ViewBinding(final GoodOrderViewHolder target, View source) {
    this.target = target;

    // One View variable is reused for every clickable lookup, so each listener must be attached
    // before the next findRequiredView reassigns it.
    View view;
    target.tv_order_sn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tv_order_sn'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.im_image = Utils.findRequiredViewAsType(source, R.id.im_image, "field 'im_image'", ImageView.class);
    target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // The divider is fetched as a plain View and the button group as a LinearLayout, matching the
    // field types; a different type in the layout makes the cast fail with the field name in its
    // message.
    target.v_divider = Utils.findRequiredView(source, R.id.v_divider, "field 'v_divider'");
    target.layout_btn_group = Utils.findRequiredViewAsType(source, R.id.layout_btn_group, "field 'layout_btn_group'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'cancel'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131296824 = view;
    // Each listener captures the final constructor argument, so it keeps calling into the holder
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'pay'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'delete'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_Logistics, "field 'tv_view_Logistics' and method 'viewLogistics'");
    target.tv_view_Logistics = Utils.castView(view, R.id.tv_view_Logistics, "field 'tv_view_Logistics'", TextView.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewLogistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tv_confirm_receipt' and method 'confirmReceipt'");
    target.tv_confirm_receipt = Utils.castView(view, R.id.tv_confirm_receipt, "field 'tv_confirm_receipt'", TextView.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmReceipt();
      }
    });
  }

  @Override
  public void unbind() {
    GoodOrderViewHolder target = this.target;
    // Checked first, so a second unbind fails at once instead of calling setOnClickListener on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_sn = null;
    target.tv_order_status = null;
    target.im_image = null;
    target.tv_good_title = null;
    target.tv_price = null;
    target.tv_total_price = null;
    target.tv_num = null;
    target.tv_total_count = null;
    target.v_divider = null;
    target.layout_btn_group = null;
    target.tv_cancel = null;
    target.tv_pay = null;
    target.tv_delete = null;
    target.tv_view_Logistics = null;
    target.tv_confirm_receipt = null;

    // Listeners are detached through the stored views, because the holder's button fields were
    // nulled just above and no longer reach them.
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
  }
}
