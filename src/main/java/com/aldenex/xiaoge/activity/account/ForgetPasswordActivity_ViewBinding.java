/*
 * Connects a ForgetPasswordActivity to its layout: the constructor looks up the mobile, code,
 * password and confirmation inputs plus the code-timer text, and wires three views to the
 * activity's getVerificationCode, back and submit methods. unbind later reverses this, clearing
 * every injected field and listener, and may run only once per binding.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach the listeners after the
   * activity's fields are cleared.
   */
  private View tvCodeTimeView;

  private View imBackView;

  private View btnSubmitView;

  /**
   * Convenience form for activities: the window's decor view serves as the root that every id
   * lookup below searches.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // tv_code_time is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_code_time, "field 'tv_code_time' and method 'getVerificationCode'");
    target.tv_code_time = Utils.castView(view, R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
    tvCodeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.edit_password2 = Utils.findRequiredViewAsType(source, R.id.edit_password2, "field 'edit_password2'", EditText.class);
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
    ForgetPasswordActivity target = this.target;
    // target is nulled before cleanup, so a second unbind call fails here rather than touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_mobile = null;
    target.edit_code = null;
    target.tv_code_time = null;
    target.edit_password = null;
    target.edit_password2 = null;

    tvCodeTimeView.setOnClickListener(null);
    tvCodeTimeView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
