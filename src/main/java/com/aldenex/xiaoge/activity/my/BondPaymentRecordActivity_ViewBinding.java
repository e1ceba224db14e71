/*
 * Connects BondPaymentRecordActivity to its layout. The constructor finds six required views under
 * the source root, assigns them to the activity's fields, and wires a debouncing click listener
 * from the back button to back(). The one-argument constructor uses the window's decor view as the
 * root. unbind nulls those fields and detaches the back listener.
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

public class BondPaymentRecordActivity_ViewBinding implements Unbinder {

    private BondPaymentRecordActivity target;

    public BondPaymentRecordActivity_ViewBinding(BondPaymentRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BondPaymentRecordActivity_ViewBinding(final BondPaymentRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the id is missing or its view is not of
        // the given class.
        this.target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        this.target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollLayout, "field 'scrollLayout'", NestedScrollView.class);
        this.target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        this.target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
        this.target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
        this.target.layout_no_more = Utils.findRequiredViewAsType(source, R.id.layout_no_more, "field 'layout_no_more'", LinearLayout.class);
        // Only the back button has a click handler here; the paging and refresh listeners are set
        // by the activity itself.
        this.imBackView = view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        final BondPaymentRecordActivity target = this.target;
        // Clearing target on the first call makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.scrollLayout = null;
        target.recycler = null;
        target.empty = null;
        target.layout_loading = null;
        target.layout_no_more = null;
        // The listener is removed before the reference is dropped so the button no longer reaches
        // the released activity.
        this.imBackView.setOnClickListener(null);
        this.imBackView = null;
    }

    private View imBackView;
}
