/*
 * Connects LockBalanceActivity's view fields to the views with matching ids and routes taps on
 * im_back to back(). The one-argument constructor searches the activity's decor view; the
 * two-argument form accepts any root. Each lookup is required, so a missing id or a view of the
 * wrong class makes construction fail. unbind clears every field and the click listener, and it
 * may run only once.
 */
package com.aldenex.xiaoge.activity.my;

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

public class LockBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. It is set to null there, which lets a second
   * unbind be detected.
   */
  private LockBalanceActivity target;

  /**
   * Held only so unbind can remove the click listener it sets.
   */
  private View imBackView;

  public LockBalanceActivity_ViewBinding(LockBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockBalanceActivity_ViewBinding(final LockBalanceActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    target.layout_no_more = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layout_no_more'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LockBalanceActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.scrollLayout = null;
    target.recycler = null;
    target.empty = null;
    target.layout_loading = null;
    target.layout_no_more = null;

    // Removing the listener drops its reference to the activity captured in the constructor.
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
