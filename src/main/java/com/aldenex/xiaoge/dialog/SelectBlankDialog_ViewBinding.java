/*
 * Wires a SelectBlankDialog to its layout. It finds the picker and stores it on the dialog, then
 * finds the cancel and select views and gives each a click listener that calls the matching dialog
 * method. Both views are kept so unbind() can detach their listeners. unbind() also nulls the
 * picker field and the target, and throws if it is called a second time.
 */
package com.aldenex.xiaoge.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnonix.tong.widget.PickerView;
import com.aldenex.xiaoge.R;

public class SelectBlankDialog_ViewBinding implements Unbinder {
  private SelectBlankDialog target;

  private View cancelView;
  private View selectView;

  @UiThread
  public SelectBlankDialog_ViewBinding(SelectBlankDialog target) {
    // Views are looked up under the window's decor view, which requires the dialog window to
    // exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBlankDialog_ViewBinding(final SelectBlankDialog target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.pv_blank is absent from the layout or is not a PickerView.
    target.pv_blank = Utils.findRequiredViewAsType(source, R.id.pv_blank, "field 'pv_blank'", PickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'select'");
    selectView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not report the selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBlankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_blank = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
