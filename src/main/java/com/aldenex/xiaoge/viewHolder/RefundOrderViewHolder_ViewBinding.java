/*
 * Binds RefundOrderViewHolder's fields to its item layout by id and wires the refusal and agree
 * views to the holder's handlers through debouncing click listeners. The refusal view is both a
 * field and a click target, while agree is click-only and has no holder field. unbind clears the
 * holder's fields and detaches both listeners. It may run once, and a second call throws.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class RefundOrderViewHolder_ViewBinding implements Unbinder {
  private RefundOrderViewHolder target;

  private View refusalView;
  private View agreeView;

  public RefundOrderViewHolder_ViewBinding(final RefundOrderViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_apply_for_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_apply_for_refund_amount, "field 'tv_apply_for_refund_amount'", TextView.class);
    target.tv_processing_state = Utils.findRequiredViewAsType(source, R.id.tv_processing_state, "field 'tv_processing_state'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.layout_btn_group = Utils.findRequiredViewAsType(source, R.id.layout_btn_group, "field 'layout_btn_group'", LinearLayout.class);
    // The refusal view goes into the holder field and into refusalView, so its listener can still
    // be removed after unbind nulls the field.
    view = Utils.findRequiredView(source, R.id.tv_refusal, "field 'tv_refusal' and method 'refusal'");
    target.tv_refusal = Utils.castView(view, R.id.tv_refusal, "field 'tv_refusal'", TextView.class);
    refusalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refusal();
      }
    });
    // agree has no holder field, so agreeView is its only reference and unbind needs it to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'agree'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
  }

  @Override
  public void unbind() {
    RefundOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_code = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_amount = null;
    target.tv_apply_for_refund_amount = null;
    target.tv_processing_state = null;
    target.tv_category = null;
    target.layout_btn_group = null;
    target.tv_refusal = null;

    refusalView.setOnClickListener(null);
    refusalView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
