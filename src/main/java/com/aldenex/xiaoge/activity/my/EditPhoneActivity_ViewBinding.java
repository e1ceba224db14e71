/*
 * Binds the mobile input field, the code input field and the code or countdown text view into
 * EditPhoneActivity. It also attaches debounced click handlers for requesting a code, going back
 * and submitting. unbind clears all three fields, detaches the three listeners, and may run only
 * once.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class EditPhoneActivity_ViewBinding implements Unbinder {
  private EditPhoneActivity target;

  private View tvCodeTimeView;

  private View imBackView;

  private View btnSubmitView;

  public EditPhoneActivity_ViewBinding(EditPhoneActivity target) {
    // The decor view serves as the root, so the binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public EditPhoneActivity_ViewBinding(final EditPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // This view is both a field and a click target. It is fetched once and then cast, and the
    // countdown in the activity later sets its text and enabled state.
    view = Utils.findRequiredView(source, R.id.tv_code_time, "field 'tv_code_time' and method 'getCode'");
    target.tv_code_time = Utils.castView(view, R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
    tvCodeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    // The back and submit views are needed only for their listeners and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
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
    EditPhoneActivity target = this.target;
    // If target is already null, the bindings were released before, and this call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_mobile = null;
    target.edit_code = null;
    target.tv_code_time = null;

    // Removing each listener drops the closure that refers to the activity.
    tvCodeTimeView.setOnClickListener(null);
    tvCodeTimeView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
