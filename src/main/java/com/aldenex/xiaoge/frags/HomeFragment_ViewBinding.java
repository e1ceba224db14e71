package com.aldenex.xiaoge.frags;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.EmptyView;
import com.stx.xhb.xbanner.XBanner;
import com.aldenex.xiaoge.R;

/**
 * Binds HomeFragment's annotated fields and click handlers to views in the inflated layout. It
 * keeps each clicked view so unbind can detach its listener.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each field holds the view that received a click listener, so unbind can remove it.
   */
  private View view2131296937;

  private View view2131296374;

  private View view2131296583;

  private View view2131296357;

  private View view2131296356;

  private View view2131296484;

  private View view2131296397;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.v_msg_num = Utils.findRequiredView(source, R.id.v_msg_num, "field 'v_msg_num'");
    // Each bound view must exist in the layout; a missing id fails here during binding.
    view = Utils.findRequiredView(source, R.id.tv_roll, "field 'tv_roll' and method 'seeRoll'");
    target.tv_roll = Utils.castView(view, R.id.tv_roll, "field 'tv_roll'", TextView.class);
    view2131296937 = view;
    // Debounced, so rapid repeat taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeRoll();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_to_finish, "field 'card_to_finish' and method 'toFinish'");
    target.card_to_finish = Utils.castView(view, R.id.card_to_finish, "field 'card_to_finish'", CardView.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_list_title, "field 'layout_order_list_title' and method 'showToBeEmployedList'");
    target.layout_order_list_title = Utils.castView(view, R.id.layout_order_list_title, "field 'layout_order_list_title'", LinearLayout.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showToBeEmployedList();
      }
    });
    target.layout_order_type = Utils.findRequiredViewAsType(source, R.id.layout_order_type, "field 'layout_order_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_general_order, "field 'btn_select_general_order' and method 'selectGeneralOrder'");
    target.btn_select_general_order = Utils.castView(view, R.id.btn_select_general_order, "field 'btn_select_general_order'", TextView.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed in, which lets one method serve both tab buttons.
        target.selectGeneralOrder(Utils.<TextView>castParam(p0, "doClick", 0, "selectGeneralOrder", 0, TextView.class));
      }
    });
    // Same method as the general button; selectGeneralOrder branches on which view it receives.
    view = Utils.findRequiredView(source, R.id.btn_select_assignment_order, "field 'btn_select_assignment_order' and method 'selectGeneralOrder'");
    target.btn_select_assignment_order = Utils.castView(view, R.id.btn_select_assignment_order, "field 'btn_select_assignment_order'", TextView.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGeneralOrder(Utils.<TextView>castParam(p0, "doClick", 0, "selectGeneralOrder", 0, TextView.class));
      }
    });
    target.layout_general_order = Utils.findRequiredViewAsType(source, R.id.layout_general_order, "field 'layout_general_order'", LinearLayout.class);
    target.recycler_general_order = Utils.findRequiredViewAsType(source, R.id.recycler_general_order, "field 'recycler_general_order'", RecyclerView.class);
    target.empty_general_order = Utils.findRequiredViewAsType(source, R.id.empty_general_order, "field 'empty_general_order'", EmptyView.class);
    target.layout_general_loading = Utils.findRequiredViewAsType(source, R.id.layout_general_loading, "field 'layout_general_loading'", LinearLayout.class);
    target.layout_general_no_more = Utils.findRequiredViewAsType(source, R.id.layout_general_no_more, "field 'layout_general_no_more'", LinearLayout.class);
    target.layout_assignment_order = Utils.findRequiredViewAsType(source, R.id.layout_assignment_order, "field 'layout_assignment_order'", LinearLayout.class);
    target.recycler_assignment_order = Utils.findRequiredViewAsType(source, R.id.recycler_assignment_order, "field 'recycler_assignment_order'", RecyclerView.class);
    target.empty_assignment_order = Utils.findRequiredViewAsType(source, R.id.empty_assignment_order, "field 'empty_assignment_order'", EmptyView.class);
    target.layout_assignment_loading = Utils.findRequiredViewAsType(source, R.id.layout_assignment_loading, "field 'layout_assignment_loading'", LinearLayout.class);
    target.layout_assignment_no_more = Utils.findRequiredViewAsType(source, R.id.layout_assignment_no_more, "field 'layout_assignment_no_more'", LinearLayout.class);
    // Two views lead to the same notice screen and are not stored as fields, only as listener
    // holders.
    view = Utils.findRequiredView(source, R.id.im_notice, "method 'showNotice'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_notice, "method 'showNotice'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotice();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast.
    this.target = null;

    target.refreshLayout = null;
    target.scrollLayout = null;
    target.xBanner = null;
    target.v_msg_num = null;
    target.tv_roll = null;
    target.card_to_finish = null;
    target.layout_order_list_title = null;
    target.layout_order_type = null;
    target.btn_select_general_order = null;
    target.btn_select_assignment_order = null;
    target.layout_general_order = null;
    target.recycler_general_order = null;
    target.empty_general_order = null;
    target.layout_general_loading = null;
    target.layout_general_no_more = null;
    target.layout_assignment_order = null;
    target.recycler_assignment_order = null;
    target.empty_assignment_order = null;
    target.layout_assignment_loading = null;
    target.layout_assignment_no_more = null;

    // Listeners are detached so the views no longer reference the fragment after unbinding.
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
