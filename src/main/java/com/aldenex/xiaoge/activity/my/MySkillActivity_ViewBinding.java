/*
 * Connects MySkillActivity's three RecyclerView fields and its back and add click handlers to
 * views in the layout, and undoes that on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. The two-argument form accepts any
 * root. unbind may run once; a second call throws.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MySkillActivity_ViewBinding implements Unbinder {
    private MySkillActivity target;

    private View imBackView;
    private View btnAddView;

    public MySkillActivity_ViewBinding(MySkillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MySkillActivity_ViewBinding(final MySkillActivity target, View source) {
        this.target = target;

        View view;

        // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, and
        // its message names the field.
        target.recycler_skills_already_possessed = Utils.findRequiredViewAsType(source,
                R.id.recycler_skills_already_possessed, "field 'recycler_skills_already_possessed'", RecyclerView.class);
        target.recycler_skills_under_review = Utils.findRequiredViewAsType(source,
                R.id.recycler_skills_under_review, "field 'recycler_skills_under_review'", RecyclerView.class);
        target.recycler_audit_failure_skills = Utils.findRequiredViewAsType(source,
                R.id.recycler_audit_failure_skills, "field 'recycler_audit_failure_skills'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        imBackView = view;
        // DebouncingOnClickListener drops a click that comes right after a handled one, so a quick
        // double tap does not call back twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'add'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        MySkillActivity target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_skills_already_possessed = null;
        target.recycler_skills_under_review = null;
        target.recycler_audit_failure_skills = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners, which reference the activity.
        imBackView.setOnClickListener(null);
        imBackView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
