/*
 * Connects a MyFragment to its inflated layout. The constructor finds seven views and stores them
 * in the fragment's fields, then finds eleven clickable layouts and gives each one a debouncing
 * listener that calls a single fragment method. Each clickable view is also kept in a private
 * field of this class so that unbind can detach its listener later. unbind clears the fragment's
 * view fields and every listener, and it may run only once per binding; a second call throws.
 * Construction is marked @UiThread, and the listeners fire on the thread that delivers clicks.
 */
package com.aldenex.xiaoge.frags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views and click callbacks. unbind sets it to null, and that is
   * how a repeated unbind is detected.
   */
  private MyFragment target;

  /**
   * Each of these view fields holds one clickable layout found in the constructor. It is kept only
   * so that unbind can remove that view's listener and drop the reference.
   */
  private View view2131296472;

  private View view2131296456;

  private View view2131296473;

  private View view2131296477;

  private View view2131296474;

  private View view2131296478;

  private View view2131296470;

  private View view2131296464;

  private View view2131296466;

  private View view2131296458;

  private View view2131296462;

  /**
   * source must be a root that contains every id looked up below. The "required" lookups fail
   * instead of returning null when a view is missing or has the wrong type, and the quoted text
   * names the field or method involved.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view. Its value is copied into the matching field
    // before the next lookup overwrites it.
    View view;
    // The field lookups run before any listener is attached, so the fragment's view fields are
    // already set by the time a click can reach it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.im_head_portrait = Utils.findRequiredViewAsType(source, R.id.im_head_portrait, "field 'im_head_portrait'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id_card_status_des = Utils.findRequiredViewAsType(source, R.id.tv_id_card_status_des, "field 'tv_id_card_status_des'", TextView.class);
    target.tv_pending_payment_num = Utils.findRequiredViewAsType(source, R.id.tv_pending_payment_num, "field 'tv_pending_payment_num'", TextView.class);
    target.tv_to_be_shipped_num = Utils.findRequiredViewAsType(source, R.id.tv_to_be_shipped_num, "field 'tv_to_be_shipped_num'", TextView.class);
    target.tv_to_be_received_num = Utils.findRequiredViewAsType(source, R.id.tv_to_be_received_num, "field 'tv_to_be_received_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_user_info, "method 'userInfo'");
    view2131296472 = view;
    // A DebouncingOnClickListener drops clicks that arrive before its previous click has been
    // reset, so a fast double tap calls userInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_good_all_orders, "method 'allGoodOrders'");
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allGoodOrders();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pending_payment, "method 'pendingPayment'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pendingPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_be_shipped, "method 'toBeShipped'");
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBeShipped();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_to_be_received, "method 'toBeReceived'");
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBeReceived();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service_information, "method 'serviceInformation'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bond, "method 'bond'");
    view2131296470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bond();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wallet, "method 'wallet'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wallet();
      }
    });
    // Both the quoted method text and the callback here are named layout_invitation, exactly as in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.layout_invitation, "method 'layout_invitation'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_invitation();
      }
    });
    // The layout_my_task view calls myStack; the id and the method names differ.
    view = Utils.findRequiredView(source, R.id.layout_my_task, "method 'myStack'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myStack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set, "method 'set'");
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that reads these fields will see null, so view access must
    // stop once the binding is cleared.
    target.refreshLayout = null;
    target.im_head_portrait = null;
    target.tv_name = null;
    target.tv_id_card_status_des = null;
    target.tv_pending_payment_num = null;
    target.tv_to_be_shipped_num = null;
    target.tv_to_be_received_num = null;

    // Each listener is removed before its field is nulled. The anonymous listeners capture target,
    // so detaching them stops the views from calling back into the fragment.
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
  }
}
