/*
 * Connects MySkillCertificateActivity's refresh layout, recycler and back handler to views under
 * the given root, and releases them on unbind. The one-argument form searches the window's decor
 * view, so the layout must already be set.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MySkillCertificateActivity_ViewBinding implements Unbinder {
    private MySkillCertificateActivity target;

    private View imBackView;

    public MySkillCertificateActivity_ViewBinding(MySkillCertificateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySkillCertificateActivity_ViewBinding(final MySkillCertificateActivity target, View source) {
        this.target = target;

        View view;

        // Each lookup throws if the id is missing or the view has the wrong type, and the message
        // names the field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        imBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        MySkillCertificateActivity target = this.target;
        // A second unbind throws because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recycler = null;

        // The back view's listener is detached before its reference is dropped.
        imBackView.setOnClickListener(null);
        imBackView = null;
    }
}
