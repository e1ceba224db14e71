/*
 * Connects ComplaintListActivity to its layout. The two tab buttons are stored as fields, and both
 * route clicks to selectStatus with the clicked view cast to TextView. The other ids fill the
 * refresh, scroll, list, empty and footer fields. The back icon and the default-records text get
 * listeners for back and defaultRecords. Views with listeners are kept here so unbind can detach
 * them; unbind clears every activity field set here and throws if called twice.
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

public class ComplaintListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ComplaintListActivity target;

  /**
   * Held only so unbind can remove this view's click listener, as are the three View fields below.
   */
  private View btnAllView;

  private View btnProcessingView;

  private View imBackView;

  private View tvDefaultRecordsView;

  public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
    // Searches the whole window, so it must run after the content view is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintListActivity_ViewBinding(final ComplaintListActivity target, View source) {
    this.target = target;

    View view;
    // Each tab button is found once and used for both the field and the listener, so a missing id
    // fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.btn_all, "field 'btn_all' and method 'selectStatus'");
    target.btn_all = Utils.castView(view, R.id.btn_all, "field 'btn_all'", TextView.class);
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam throws if the clicked view is not a TextView. Its other arguments only
        // identify the methods and parameter positions in that error message.
        target.selectStatus(Utils.castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_processing, "field 'btn_processing' and method 'selectStatus'");
    target.btn_processing = Utils.castView(view, R.id.btn_processing, "field 'btn_processing'", TextView.class);
    btnProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStatus(Utils.castParam(p0, "doClick", 0, "selectStatus", 0, TextView.class));
      }
    });
    // Each lookup throws if the id is missing or the view has another class. The quoted text only
    // names the field in the error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.layout_all = Utils.findRequiredViewAsType(source, R.id.layout_all, "field 'layout_all'", LinearLayout.class);
    target.recycler_all = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'recycler_all'", RecyclerView.class);
    // The field empty_all is bound to the id empty_receipts, so the layout must keep that id.
    target.empty_all = Utils.findRequiredViewAsType(source, R.id.empty_receipts, "field 'empty_all'", EmptyView.class);
    target.layout_all_loading = Utils.findRequiredViewAsType(source, R.id.layout_all_loading, "field 'layout_all_loading'", LinearLayout.class);
    target.layout_all_no_more = Utils.findRequiredViewAsType(source, R.id.layout_all_no_more, "field 'layout_all_no_more'", LinearLayout.class);
    target.layout_processing = Utils.findRequiredViewAsType(source, R.id.layout_processing, "field 'layout_processing'", LinearLayout.class);
    target.recycler_processing = Utils.findRequiredViewAsType(source, R.id.recycler_processing, "field 'recycler_processing'", RecyclerView.class);
    target.empty_processing = Utils.findRequiredViewAsType(source, R.id.empty_processing, "field 'empty_processing'", EmptyView.class);
    target.layout_processing_loading = Utils.findRequiredViewAsType(source, R.id.layout_processing_loading, "field 'layout_processing_loading'", LinearLayout.class);
    target.layout_processing_no_more = Utils.findRequiredViewAsType(source, R.id.layout_processing_no_more, "field 'layout_processing_no_more'", LinearLayout.class);
    // im_back and tv_default_records are bound to methods only, so no activity field exists for
    // them and unbind clears none.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default_records, "method 'defaultRecords'");
    tvDefaultRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.defaultRecords();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the activity's fields can still be
    // nulled below. A second call throws here.
    ComplaintListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each anonymous listener captured the final target parameter, so removing them drops the
    // views' references to the activity.
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnProcessingView.setOnClickListener(null);
    btnProcessingView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    tvDefaultRecordsView.setOnClickListener(null);
    tvDefaultRecordsView = null;
  }
}
