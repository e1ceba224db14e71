/*
 * Binds the feedback screen's tag group, text field, character counter and photo list into
 * FeedbackActivity. It also attaches debounced click handlers to the back icon and the submit
 * button. unbind clears the four fields, detaches both listeners, and may run only once.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.flowView.FlowViewGroup;
import com.aldenex.xiaoge.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View imBackView;

  private View btnSubmitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or its type does not match, naming the
    // field in the message.
    target.flow_view_group = Utils.findRequiredViewAsType(source, R.id.flow_view_group, "field 'flow_view_group'", FlowViewGroup.class);
    target.edit_context = Utils.findRequiredViewAsType(source, R.id.edit_context, "field 'edit_context'", EditText.class);
    target.tv_context_num = Utils.findRequiredViewAsType(source, R.id.tv_context_num, "field 'tv_context_num'", TextView.class);
    target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
    // The back and submit views are kept only in this binding so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flow_view_group = null;
    target.edit_context = null;
    target.tv_context_num = null;
    target.recycler_images = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    imBackView.setOnClickListener(null);
    imBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
