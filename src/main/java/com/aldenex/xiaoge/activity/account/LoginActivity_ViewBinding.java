/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor finds both
 * edit fields and five clickable views by id under the given root, writes the fields straight into
 * the activity, and attaches debounced listeners that call the matching activity methods. Each
 * clickable view is kept in a field so unbind can detach its listener and release it. unbind works
 * once; a second call throws.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnToRegister;

  private View btnLogin;

  private View tvToGetPassword;

  private View tvWxLogin;

  private View imWxLogin;

  public LoginActivity_ViewBinding(LoginActivity activity) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_to_register, "method 'toRegister'");
    btnToRegister = view;
    // The debouncing listener ignores a repeat tap made before the first is handled, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    btnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_get_password, "method 'toGetPassword'");
    tvToGetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGetPassword();
      }
    });
    // The text link and the icon both call wxLogin, so either one sends the same auth request.
    view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'wxLogin'");
    tvWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_wx_login, "method 'wxLogin'");
    imWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once bindings are cleared.
    target.edit_mobile = null;
    target.edit_password = null;

    // Each listener is removed before its view reference is dropped, so the view no longer calls
    // into the activity.
    btnToRegister.setOnClickListener(null);
    btnToRegister = null;
    btnLogin.setOnClickListener(null);
    btnLogin = null;
    tvToGetPassword.setOnClickListener(null);
    tvToGetPassword = null;
    tvWxLogin.setOnClickListener(null);
    tvWxLogin = null;
    imWxLogin.setOnClickListener(null);
    imWxLogin = null;
  }
}
