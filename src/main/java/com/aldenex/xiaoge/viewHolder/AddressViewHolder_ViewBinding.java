/*
 * Connects AddressViewHolder's three TextViews and wires the layout_edit view so that a click
 * calls the holder's edit method. Unbind clears the fields and detaches that click listener.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class AddressViewHolder_ViewBinding implements Unbinder {
  private AddressViewHolder target;

  /**
   * The clicked view is kept here only so that unbind can remove its listener later.
   */
  private View layoutEditView;

  public AddressViewHolder_ViewBinding(AddressViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The label "method 'edit'" appears in the exception thrown when layout_edit is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.layout_edit, "method 'edit'");
    layoutEditView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not call edit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
  }

  @Override
  public void unbind() {
    AddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_phone = null;
    target.tv_address = null;

    // Removing the listener stops the view from calling back into a holder whose fields are now
    // null.
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
  }
}
