/*
 * Connects GoodListActivity's annotated fields to views found by id under a root view. It also
 * makes the back button call back through a debouncing click listener. The one-argument
 * constructor roots the lookup at the activity window's decor view. unbind clears every bound
 * field, detaches the back button's listener, and throws if called a second time.
 */
package com.aldenex.xiaoge.activity.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.EmptyView;
import com.aldenex.xiaoge.R;

public class GoodListActivity_ViewBinding implements Unbinder {
  private GoodListActivity target;

  private View view2131296469;

  public GoodListActivity_ViewBinding(GoodListActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GoodListActivity_ViewBinding(final GoodListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the view is absent or has the
    // wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    target.layout_no_more = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layout_no_more'", LinearLayout.class);
    // im_back has a click method but no field, so its view is kept only to remove the listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    GoodListActivity target = this.target;
    // After the first call target is null, so repeated unbinding throws instead of failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.refreshLayout = null;
    target.scrollLayout = null;
    target.recycler = null;
    target.empty = null;
    target.layout_loading = null;
    target.layout_no_more = null;

    // The listener references the activity, so it is detached before the view reference is
    // dropped.
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
  }
}
