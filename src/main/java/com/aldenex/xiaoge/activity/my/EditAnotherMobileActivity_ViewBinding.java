/*
 * Finds the mobile input field and attaches debounced click handlers to the back icon and the
 * submit button for EditAnotherMobileActivity. unbind clears the field, detaches both listeners,
 * and may run only once.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class EditAnotherMobileActivity_ViewBinding implements Unbinder {
  private EditAnotherMobileActivity target;

  private View imBackView;

  private View btnSubmitView;

  public EditAnotherMobileActivity_ViewBinding(EditAnotherMobileActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditAnotherMobileActivity_ViewBinding(final EditAnotherMobileActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an EditText throws here, naming the field in the message.
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Only the listener is needed for submit, so the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'setPhone'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhone();
      }
    });
  }

  @Override
  public void unbind() {
    EditAnotherMobileActivity target = this.target;
    // A repeated unbind fails, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_mobile = null;

    imBackView.setOnClickListener(null);
    imBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
