/*
 * ButterKnife binder for RefundListActivity. The constructor finds each required view under the
 * source root, casts it and assigns it to the activity's field. It also installs debounced click
 * listeners that call selectStatus for the two tabs and back for the back icon. unbind works only
 * once: it nulls the fields, detaches the listeners and clears target.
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

public class RefundListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind throw.
   */
  private RefundListActivity target;

  /**
   * Kept only so that unbind can remove this button's click listener.
   */
  private View btnAllView;

  private View btnProcessingView;

  private View imBackView;

  public RefundListActivity_ViewBinding(RefundListActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'selectStatus'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to TextView and passes that same button object on, which matters
        // because selectStatus compares buttons by identity.
        target.selectStatus(Utils.<TextView>castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_processing, "field 'btn_processing' and method 'selectStatus'");
    target.btn_processing = Utils.castView(view, R.id.btn_processing, "field 'btn_processing'", TextView.class);
    btnProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStatus(Utils.<TextView>castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.recycler_all = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'recycler_all'", RecyclerView.class);
    // The empty_all field is bound to the view with id empty_receipts, so renaming either the
    // field or the layout id needs this line changed too.
    target.empty_all = Utils.findRequiredViewAsType(source, R.id.empty_receipts, "field 'empty_all'", EmptyView.class);
    target.layout_all_loading = Utils.findRequiredViewAsType(source, R.id.layout_all_loading, "field 'layout_all_loading'", LinearLayout.class);
    target.layout_all_no_more = Utils.findRequiredViewAsType(source, R.id.layout_all_no_more, "field 'layout_all_no_more'", LinearLayout.class);
    target.layout_processing = Utils.findRequiredViewAsType(source, R.id.layout_processing, "field 'layout_processing'", LinearLayout.class);
    target.recycler_processing = Utils.findRequiredViewAsType(source, R.id.recycler_processing, "field 'recycler_processing'", RecyclerView.class);
    target.empty_processing = Utils.findRequiredViewAsType(source, R.id.empty_processing, "field 'empty_processing'", EmptyView.class);
    target.layout_processing_loading = Utils.findRequiredViewAsType(source, R.id.layout_processing_loading, "field 'layout_processing_loading'", LinearLayout.class);
    target.layout_processing_no_more = Utils.findRequiredViewAsType(source, R.id.layout_processing_no_more, "field 'layout_processing_no_more'", LinearLayout.class);
    // The back icon has no field. Only its click listener is bound, and it calls back().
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
    RefundListActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after it is done with them.
    target.btn_all = null;
    target.btn_processing = null;
    target.refreshLayout = null;
    target.scrollLayout = null;
    target.layout_all = null;
    target.recycler_all = null;
    target.empty_all = null;
    target.layout_all_loading = null;
    target.layout_all_no_more = null;
    target.layout_processing = null;
    target.recycler_processing = null;
    target.empty_processing = null;
    target.layout_processing_loading = null;
    target.layout_processing_no_more = null;

    // The listeners are removed because each one holds the activity through target.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnProcessingView.setOnClickListener(null);
    btnProcessingView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
