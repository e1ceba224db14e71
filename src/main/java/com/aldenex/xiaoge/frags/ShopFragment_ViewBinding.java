/*
 * Connects a ShopFragment to its layout by storing its refresh layout and two recycler views in
 * the fragment's fields; this binding attaches no click handlers. unbind nulls those fields and
 * the stored target, so a second unbind throws IllegalStateException.
 */
package com.aldenex.xiaoge.frags;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    // These lookups fail if the layout lacks an id or the view has another type. They must finish
    // before initWidget uses the recycler views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recycler_category = Utils.findRequiredViewAsType(source, R.id.recycler_category, "field 'recycler_category'", RecyclerView.class);
    target.recycler_type = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recycler_type'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler_category = null;
    target.recycler_type = null;
  }
}
