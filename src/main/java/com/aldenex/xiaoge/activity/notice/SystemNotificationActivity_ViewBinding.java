/*
 * Connects SystemNotificationActivity to its layout. The constructor looks up each required view,
 * casts it into the activity's fields and wires the back button's click to back(). unbind reverses
 * this.
 */
package com.aldenex.xiaoge.activity.notice;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.EmptyView;
import com.aldenex.xiaoge.R;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  private SystemNotificationActivity target;

  private View view7f0900d5;

  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    // With no view given, lookups run against the activity window's decor view, so the content
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SystemNotificationActivity_ViewBinding(final SystemNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    target.layout_no_more = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layout_no_more'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    // A debouncing listener ignores a click that follows another too quickly, so a double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SystemNotificationActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.scrollLayout = null;
    target.recycler = null;
    target.empty = null;
    target.layout_loading = null;
    target.layout_no_more = null;

    // The click view is kept in a field only so that its listener can be detached here.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
