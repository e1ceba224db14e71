/*
 * Attaches click handlers to the back image and the complete label of a SignInResultActivity, and
 * both call back(). No fields are bound on the activity, so unbind() only detaches the two
 * listeners and drops the views.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class SignInResultActivity_ViewBinding implements Unbinder {
    private SignInResultActivity target;

    private View view7f0900d5;
    private View view7f090247;

    public SignInResultActivity_ViewBinding(SignInResultActivity target) {
        // Looks views up from the window's decor view, which needs the content layout already set.
        this(target, target.getWindow().getDecorView());
    }

    public SignInResultActivity_ViewBinding(final SignInResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception if the layout lacks this id, naming the method in
        // the message.
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view7f0900d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_complete, "method 'back'");
        view7f090247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        SignInResultActivity target = this.target;
        // Calling unbind() twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
        view7f090247.setOnClickListener(null);
        view7f090247 = null;
    }
}
