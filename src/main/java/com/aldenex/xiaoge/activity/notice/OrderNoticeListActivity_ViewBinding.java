/*
 * Binds OrderNoticeListActivity's seven view fields and its back button to the activity's layout
 * with Butter Knife helpers. The constructor finds each required view under the given root, stores
 * it in the activity's field and wires the back button to back through a debouncing click
 * listener; unbind reverses this by nulling the fields and detaching that listener, and may run
 * only once.
 */
package com.aldenex.xiaoge.activity.notice;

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

public class OrderNoticeListActivity_ViewBinding implements Unbinder {
  private OrderNoticeListActivity target;

  private View imBackView;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set.
   */
  public OrderNoticeListActivity_ViewBinding(OrderNoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another type makes Utils.findRequiredViewAsType throw
   * IllegalStateException, naming the field given in quotes.
   */
  public OrderNoticeListActivity_ViewBinding(final OrderNoticeListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    target.layout_no_more = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layout_no_more'", LinearLayout.class);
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
    OrderNoticeListActivity target = this.target;
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.refresh = null;
    target.scrollLayout = null;
    target.recycler = null;
    target.empty = null;
    target.layout_loading = null;
    target.layout_no_more = null;

    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
