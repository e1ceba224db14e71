/*
 * Wires a SignInActivity to its layout. The constructor finds the address label and the image grid
 * by id and assigns them to the activity. It then routes clicks on the back image, the submit
 * button and the relocation view to back(), submit() and location(). Each clickable view is kept
 * in a field so unbind() can remove its listener; unbind() works once and nulls the activity's
 * bound fields.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    private View view7f0900d5;
    private View view7f090068;
    private View view7f09015d;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // Binds against the decor view, so the content layout must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(final SignInActivity target, View source) {
        this.target = target;

        View view;
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view7f0900d5 = view;
        // The debouncing listener drops clicks that follow too quickly after one another, so a
        // double tap does not fire twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view7f090068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_relocation, "method 'location'");
        view7f09015d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.location();
            }
        });
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // A second call throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_address = null;
        target.recycler_images = null;

        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
        view7f09015d.setOnClickListener(null);
        view7f09015d = null;
    }
}
