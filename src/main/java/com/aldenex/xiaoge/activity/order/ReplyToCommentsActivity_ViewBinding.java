/*
 * Wires a ReplyToCommentsActivity to its layout. The constructor looks up the text field and the
 * counter label by id and stores them in the activity's fields. It then routes clicks on the back
 * image to back() and on the submit button to submit(). The clickable views are kept so unbind()
 * can detach their listeners; unbind() may run once, after which the activity's bound fields are
 * null.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ReplyToCommentsActivity_ViewBinding implements Unbinder {
    private ReplyToCommentsActivity target;

    private View view7f0900d5;
    private View view7f090068;

    /**
     * The one-argument form searches the activity window's decor view, so the content layout must
     * already be set.
     */
    public ReplyToCommentsActivity_ViewBinding(ReplyToCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReplyToCommentsActivity_ViewBinding(final ReplyToCommentsActivity target, View source) {
        this.target = target;

        View view;
        target.edit_context = Utils.findRequiredViewAsType(source, R.id.edit_context, "field 'edit_context'", EditText.class);
        target.tv_context_num = Utils.findRequiredViewAsType(source, R.id.tv_context_num, "field 'tv_context_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view7f0900d5 = view;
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
    }

    @Override
    public void unbind() {
        ReplyToCommentsActivity target = this.target;
        // A second call fails here because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_context = null;
        target.tv_context_num = null;

        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
        view7f090068.setOnClickListener(null);
        view7f090068 = null;
    }
}
