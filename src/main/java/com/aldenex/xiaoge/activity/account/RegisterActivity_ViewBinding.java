/*
 * Connects RegisterActivity's layout to its fields and click handlers. The constructor finds each
 * view by id under the given root, writes the checkbox, the text fields and the code label
 * straight into the activity, and attaches debounced click listeners that forward to the matching
 * activity methods. The six clickable views are kept here so unbind can remove their listeners.
 * unbind also nulls every activity field it set, and it works once; calling it again throws.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View tvCodeTime;

  private View imBack;

  private View tvRegisterAgree;

  private View tvToReadAgreement;

  private View btnToLogin;

  private View btnRegister;

  public RegisterActivity_ViewBinding(RegisterActivity activity) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type. A layout change that
    // drops or retypes one of these views therefore fails at binding time, with the quoted text
    // naming the field.
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    View view;
    // tv_code_time is both a field and a click target. It is found once, cast to TextView for the
    // field, and kept for the listener. The description covers both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_code_time, "field 'tv_code_time' and method 'getVerificationCode'");
    target.tv_code_time = Utils.castView(view, R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
    tvCodeTime = view;
    // The debouncing listener ignores a repeat tap made before the first is handled, so a quick
    // double tap requests the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.edit_password2 = Utils.findRequiredViewAsType(source, R.id.edit_password2, "field 'edit_password2'", EditText.class);
    target.edit_user_phone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'edit_user_phone'", EditText.class);
    target.edit_invite = Utils.findRequiredViewAsType(source, R.id.edit_invite, "field 'edit_invite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Tapping the agreement label flips cb_agree through toggleAgree, so the checkbox is not the
    // only way to change it.
    view = Utils.findRequiredView(source, R.id.tv_register_agree, "method 'toggleAgree'");
    tvRegisterAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_read_agreement, "method 'toReadAgreement'");
    tvToReadAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReadAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_login, "method 'toLogin'");
    btnToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    btnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of calling into released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled so the activity holds no view references after unbind.
    target.cb_agree = null;
    target.edit_mobile = null;
    target.edit_code = null;
    target.tv_code_time = null;
    target.edit_password = null;
    target.edit_password2 = null;
    target.edit_user_phone = null;
    target.edit_invite = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    tvCodeTime.setOnClickListener(null);
    tvCodeTime = null;
    imBack.setOnClickListener(null);
    imBack = null;
    tvRegisterAgree.setOnClickListener(null);
    tvRegisterAgree = null;
    tvToReadAgreement.setOnClickListener(null);
    tvToReadAgreement = null;
    btnToLogin.setOnClickListener(null);
    btnToLogin = null;
    btnRegister.setOnClickListener(null);
    btnRegister = null;
  }
}
