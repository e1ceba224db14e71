/*
 * Binds ServiceInformationPromiseExplainActivity to its layout and resources. The recycler field
 * is set from the view tree, and the back and submit buttons get debouncing listeners that call
 * back() and toFill(). The titles and des arrays are loaded from string-array resources of the
 * source view's context. unbind clears the recycler field and both listeners and throws if called
 * twice, while the two arrays are not cleared.
 */
package com.aldenex.xiaoge.activity.account;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ServiceInformationPromiseExplainActivity_ViewBinding implements Unbinder {
    private ServiceInformationPromiseExplainActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view2131296469;
    /**
     * Kept so unbind can detach the btn_submit listener.
     */
    private View view2131296360;

    public ServiceInformationPromiseExplainActivity_ViewBinding(ServiceInformationPromiseExplainActivity target) {
        // Uses the window's decor view as the root for every view lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceInformationPromiseExplainActivity_ViewBinding(final ServiceInformationPromiseExplainActivity target,
                                        View source) {
        this.target = target;

        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The view with id btn_submit is routed to toFill here, not to a method named submit.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'toFill'");
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toFill();
            }
        });

        // The arrays come from the same context as the views, so they follow its configuration,
        // such as its locale.
        Resources res = source.getContext().getResources();
        target.titles = res.getStringArray(R.array.service_information_promise_titles);
        target.des = res.getStringArray(R.array.service_information_promise_des);
    }

    @Override
    public void unbind() {
        ServiceInformationPromiseExplainActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; titles and des keep their values.
        target.recycler = null;

        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
    }
}
