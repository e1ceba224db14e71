/*
 * Connects the deposit screen's layout to ToPayTheDepositActivity: it fills tv_tips and
 * edit_money, and routes the back and submit buttons to back() and pay(). unbind reverses all of
 * this, clearing the fields and removing both click listeners.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ToPayTheDepositActivity_ViewBinding implements Unbinder {
  private ToPayTheDepositActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view7f0900d5;

  /**
   * Holds the submit button for the same reason.
   */
  private View view7f090068;

  @UiThread
  public ToPayTheDepositActivity_ViewBinding(ToPayTheDepositActivity target) {
    // Uses the activity's decor view as the root, so every id must be found in the activity's own
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToPayTheDepositActivity_ViewBinding(final ToPayTheDepositActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.edit_money = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'edit_money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'pay'");
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    ToPayTheDepositActivity target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.edit_money = null;

    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
