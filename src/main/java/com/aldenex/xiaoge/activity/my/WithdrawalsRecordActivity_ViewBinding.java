/*
 * Connects the withdrawal-records layout to WithdrawalsRecordActivity: it assigns six views to the
 * activity's fields and sends the back button's clicks to back(). unbind reverses this by nulling
 * each field and removing the click listener, so the activity keeps no references to the layout
 * afterwards.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.EmptyView;
import com.aldenex.xiaoge.R;

public class WithdrawalsRecordActivity_ViewBinding implements Unbinder {
  private WithdrawalsRecordActivity target;

  /**
   * Holds the back button so unbind can remove its listener later.
   */
  private View view7f0900d5;

  @UiThread
  public WithdrawalsRecordActivity_ViewBinding(WithdrawalsRecordActivity target) {
    // Takes the decor view as the root, so all ids are looked up in the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsRecordActivity_ViewBinding(final WithdrawalsRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another class, so the
    // activity never receives null for these fields.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    target.layout_no_more = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layout_no_more'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    // Only the back button gets a listener here; the other views are just assigned to fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalsRecordActivity target = this.target;
    // target is cleared on the first unbind, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.refreshLayout = null;
    target.scrollLayout = null;
    target.recycler = null;
    target.empty = null;
    target.layout_loading = null;
    target.layout_no_more = null;

    // The listener is removed before the field is cleared, while the view is still reachable.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
