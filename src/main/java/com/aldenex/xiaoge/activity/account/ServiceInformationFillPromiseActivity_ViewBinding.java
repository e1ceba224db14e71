/*
 * Connects ServiceInformationFillPromiseActivity to its layout. The constructor fills the two
 * recycler fields and the btn_submit field from the view tree. It routes taps on btn_submit to
 * submit() and on im_back to back() through debouncing listeners. The one-argument form searches
 * from the window's decor view, and unbind clears the fields and listeners, throwing if called a
 * second time.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ServiceInformationFillPromiseActivity_ViewBinding implements Unbinder {
    private ServiceInformationFillPromiseActivity target;

    /**
     * Kept so unbind can detach the submit button's listener.
     */
    private View view2131296360;
    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view2131296469;

    public ServiceInformationFillPromiseActivity_ViewBinding(ServiceInformationFillPromiseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ServiceInformationFillPromiseActivity_ViewBinding(final ServiceInformationFillPromiseActivity target,
                                        View source) {
        this.target = target;

        View view;
        // Fails with a message naming the field if the id is missing or the view is not a
        // RecyclerView.
        target.recycler_advance_charge = Utils.findRequiredViewAsType(source, R.id.recycler_advance_charge, "field 'recycler_advance_charge'", RecyclerView.class);
        target.recycler_warranty = Utils.findRequiredViewAsType(source, R.id.recycler_warranty, "field 'recycler_warranty'", RecyclerView.class);
        // The submit view is looked up once and used twice: cast into the btn_submit field and
        // given the submit click listener.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
        // castView fails with a message naming the field if the view is not a TextView.
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
        view2131296360 = view;
        // Taps that arrive before the debouncing listener re-enables are dropped, so a quick
        // double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ServiceInformationFillPromiseActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_advance_charge = null;
        target.recycler_warranty = null;
        // Nulling the fields drops the activity's references to views of the old layout.
        target.btn_submit = null;

        view2131296360.setOnClickListener(null);
        view2131296360 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
    }
}
