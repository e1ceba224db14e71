/*
 * Connects a RefusalRefundDialog to its views. The constructor finds the text field and the two
 * buttons under the given view tree, stores the field on the dialog, and attaches click listeners
 * that forward to the dialog's cancel and submit methods. unbind() reverses this by clearing the
 * field, the listeners and its own references, and may run only once.
 */
package com.aldenex.xiaoge.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class RefusalRefundDialog_ViewBinding implements Unbinder {
  private RefusalRefundDialog target;

  private View cancelView;
  private View submitView;

  @UiThread
  public RefusalRefundDialog_ViewBinding(RefusalRefundDialog target) {
    // Uses the window's decor view as the lookup root, so the window must exist and the content
    // view should already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefusalRefundDialog_ViewBinding(final RefusalRefundDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, and the quoted text
    // names the field or method in that error.
    target.edit_context = Utils.findRequiredViewAsType(source, R.id.edit_context, "field 'edit_context'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    cancelView = view;
    // DebouncingOnClickListener ignores a click that follows right after another, which keeps a
    // double tap from calling the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefusalRefundDialog target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_context = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
