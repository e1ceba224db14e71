/*
 * Wires a BindPhoneActivity to its layout. It puts the mobile, code, code-timer and invite views
 * into the activity's fields. It sets debounced click listeners so the code timer calls getCode(),
 * the back image calls back() and the submit button calls sumbmit(). unbind() clears the fields
 * and listeners and throws if it is called a second time.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * view7f0903e9, view7f09008f and view7f0900ae keep the clicked views only so that unbind() can
   * remove their listeners.
   */
  private View view7f0903e9;

  private View view7f09008f;

  private View view7f0900ae;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edit_mobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'edit_mobile'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // tv_code_time is both a bound field and a click target, so it is found once and then cast,
    // and the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.tv_code_time, "field 'tv_code_time' and method 'getCode'");
    target.tv_code_time = Utils.castView(view, R.id.tv_code_time, "field 'tv_code_time'", TextView.class);
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    // Bound as a TextView to match the activity's field type, even though the layout id suggests
    // an input.
    target.edit_invite = Utils.findRequiredViewAsType(source, R.id.edit_invite, "field 'edit_invite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'sumbmit'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbmit();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails fast instead
    // of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_mobile = null;
    target.edit_code = null;
    target.tv_code_time = null;
    target.edit_invite = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
