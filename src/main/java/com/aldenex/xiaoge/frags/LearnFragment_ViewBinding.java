/*
 * Connects LearnFragment's annotated view fields and click handlers to the views of its inflated
 * layout, and later disconnects them. The constructor finds each view by id and assigns it to the
 * fragment, failing if the view is missing or of the wrong type. The five category layouts also
 * get debounced click listeners that call seeType0 to seeType4. The grouped ids become mTextViews,
 * mImageViews and mLinearLayout, each in slot order 0 to 4. unbind clears every field and listener
 * and may be called only once.
 */
package com.aldenex.xiaoge.frags;

import android.view.View;
import android.widget.ImageView;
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

public class LearnFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a second unbind detects that null.
   */
  private LearnFragment target;

  /**
   * The five category views are kept so that unbind can remove the click listeners set on them.
   */
  private View layoutType0View;
  private View layoutType1View;
  private View layoutType2View;
  private View layoutType3View;
  private View layoutType4View;

  public LearnFragment_ViewBinding(LearnFragment target, View source) {
    this.target = target;

    // One variable reused for each clickable view found below.
    View view;
    // The string argument names the field or method in the error raised when the view cannot be
    // found.
    target.tv_roll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tv_roll'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
    target.layout_no_more = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layout_no_more'", LinearLayout.class);
    // layout_type_0 is looked up twice: here as a plain View for its click listener, and again
    // below as a LinearLayout for mLinearLayout. Both lookups use the same id in the same source
    // view.
    view = Utils.findRequiredView(source, R.id.layout_type_0, "method 'seeType0'");
    layoutType0View = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled, so
    // a quick double tap calls seeType0 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeType0();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_1, "method 'seeType1'");
    layoutType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeType1();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_2, "method 'seeType2'");
    layoutType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeType2();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_3, "method 'seeType3'");
    layoutType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeType3();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_type_4, "method 'seeType4'");
    layoutType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeType4();
      }
    });
    // listFilteringNull builds each list in argument order, so index i here is slot i in the
    // onGetLearnCenter loop, which fills slots from mLearnTypes by the same index.
    target.mTextViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_type_0, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'mTextViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_type_4, "field 'mTextViews'", TextView.class));
    target.mImageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.im_type_0, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.im_type_1, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.im_type_2, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.im_type_3, "field 'mImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.im_type_4, "field 'mImageViews'", ImageView.class));
    target.mLinearLayout = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.layout_type_0, "field 'mLinearLayout'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_type_1, "field 'mLinearLayout'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_type_2, "field 'mLinearLayout'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_type_3, "field 'mLinearLayout'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.layout_type_4, "field 'mLinearLayout'", LinearLayout.class));
  }

  /**
   * Setting target to null first makes any later call fail at the check; after that, each view
   * field is released.
   */
  @Override
  public void unbind() {
    LearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the old view tree.
    target.tv_roll = null;
    target.refreshLayout = null;
    target.scrollLayout = null;
    target.recycler = null;
    target.empty = null;
    target.layout_loading = null;
    target.layout_no_more = null;
    target.mTextViews = null;
    target.mImageViews = null;
    target.mLinearLayout = null;

    // Listeners are removed before the saved references are dropped, because only these saved
    // views can reach them.
    layoutType0View.setOnClickListener(null);
    layoutType0View = null;
    layoutType1View.setOnClickListener(null);
    layoutType1View = null;
    layoutType2View.setOnClickListener(null);
    layoutType2View = null;
    layoutType3View.setOnClickListener(null);
    layoutType3View = null;
    layoutType4View.setOnClickListener(null);
    layoutType4View = null;
  }
}
