/*
 * Binds CommentListActivity's view fields by resource id and wires the click handlers for the two
 * tab buttons and the back button. The constructor looks each view up under a root view; the
 * one-argument form uses the window's decor view, so the content layout must already be set.
 * unbind nulls every field on the activity, detaches the listeners it set, and may run only once.
 */
package com.aldenex.xiaoge.activity.order;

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

/**
 * Keeps the activity and the clicked views so that unbind can clear both sides.
 */
public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View btnAllView;

  private View btnUnansweredView;

  private View imBackView;

  /**
   * Uses the activity's whole window decor view as the root for every id lookup.
   */
  public CommentListActivity_ViewBinding(CommentListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    target.tv_favorable_rate = Utils.findRequiredViewAsType(source, R.id.tv_favorable_rate, "field 'tv_favorable_rate'", TextView.class);
    View view;
    // findRequiredView fails with the given description when the id is absent, so every bound view
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'selectStatus'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", TextView.class);
    btnAllView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView and passed on, so selectStatus receives the button
        // itself, which it later compares by identity.
        target.selectStatus(Utils.castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unanswered, "field 'btn_unanswered' and method 'selectStatus'");
    target.btn_unanswered = Utils.castView(view, R.id.btn_unanswered, "field 'btn_unanswered'", TextView.class);
    btnUnansweredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStatus(Utils.castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.recycler_all = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'recycler_all'", RecyclerView.class);
    // The field empty_all is filled from the view with id empty_receipts; the field name and the
    // id differ.
    target.empty_all = Utils.findRequiredViewAsType(source, R.id.empty_receipts, "field 'empty_all'", EmptyView.class);
    target.layout_all_loading = Utils.findRequiredViewAsType(source, R.id.layout_all_loading, "field 'layout_all_loading'", LinearLayout.class);
    target.layout_all_no_more = Utils.findRequiredViewAsType(source, R.id.layout_all_no_more, "field 'layout_all_no_more'", LinearLayout.class);
    target.layout_unanswered = Utils.findRequiredViewAsType(source, R.id.layout_unanswered, "field 'layout_unanswered'", LinearLayout.class);
    target.recycler_unanswered = Utils.findRequiredViewAsType(source, R.id.recycler_unanswered, "field 'recycler_unanswered'", RecyclerView.class);
    target.empty_unanswered = Utils.findRequiredViewAsType(source, R.id.empty_unanswered, "field 'empty_unanswered'", EmptyView.class);
    target.layout_unanswered_loading = Utils.findRequiredViewAsType(source, R.id.layout_unanswered_loading, "field 'layout_unanswered_loading'", LinearLayout.class);
    target.layout_unanswered_no_more = Utils.findRequiredViewAsType(source, R.id.layout_unanswered_no_more, "field 'layout_unanswered_no_more'", LinearLayout.class);
    // The back button has no field; only its click handler is wired, and it calls back().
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
    CommentListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_favorable_rate = null;
    target.btn_all = null;
    target.btn_unanswered = null;
    target.refreshLayout = null;
    target.scrollLayout = null;
    target.layout_all = null;
    target.recycler_all = null;
    target.empty_all = null;
    target.layout_all_loading = null;
    target.layout_all_no_more = null;
    target.layout_unanswered = null;
    target.recycler_unanswered = null;
    target.empty_unanswered = null;
    target.layout_unanswered_loading = null;
    target.layout_unanswered_no_more = null;

    // Removing the listeners stops these views from keeping the binding and the activity it points
    // to.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnUnansweredView.setOnClickListener(null);
    btnUnansweredView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
