/*
 * ButterKnife binder for RefundProcessingActivity. It assigns the four text views and the recycler
 * from required views under the source root, and wires the back icon to back() through a debounced
 * listener. unbind clears those fields, detaches the listener and can run only once.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class RefundProcessingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there, so that unbind works only once.
   */
  private RefundProcessingActivity target;

  private View imBackView;

  public RefundProcessingActivity_ViewBinding(RefundProcessingActivity target) {
    // When no root is given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RefundProcessingActivity_ViewBinding(final RefundProcessingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type.
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tv_refund_amount'", TextView.class);
    target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
    target.tv_detailed_description = Utils.findRequiredViewAsType(source, R.id.tv_detailed_description, "field 'tv_detailed_description'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Only a listener is bound for im_back; the activity has no field for it.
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
    RefundProcessingActivity target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_amount = null;
    target.tv_refund_amount = null;
    target.tv_refund_reason = null;
    target.tv_detailed_description = null;
    target.recycler = null;

    // Removing the listener drops the view's reference to the activity through target.
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
