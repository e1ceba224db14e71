/*
 * Connects ServiceInformationFillAreaActivity to its layout. The constructor looks up the recycler
 * and empty view and assigns them to the activity's fields. It also hooks the back and submit
 * buttons to back() and submit() through debouncing listeners. The one-argument form searches from
 * the window's decor view, and unbind undoes all of this once.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.EmptyView;
import com.aldenex.xiaoge.R;

public class ServiceInformationFillAreaActivity_ViewBinding implements Unbinder {
    private ServiceInformationFillAreaActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view2131296469;
    /**
     * Kept so unbind can detach the submit button's listener.
     */
    private View view2131296360;

    public ServiceInformationFillAreaActivity_ViewBinding(ServiceInformationFillAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceInformationFillAreaActivity_ViewBinding(final ServiceInformationFillAreaActivity target,
                                        View source) {
        this.target = target;

        View view;
        // Fails with a message naming the field if the layout lacks this id or the view is not a
        // RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view2131296469 = view;
        // DebouncingOnClickListener ignores taps that arrive before it re-enables, so a quick
        // double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        ServiceInformationFillAreaActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here instead of touching
        // null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of the old layout.
        target.recycler = null;
        target.empty = null;

        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
    }
}
