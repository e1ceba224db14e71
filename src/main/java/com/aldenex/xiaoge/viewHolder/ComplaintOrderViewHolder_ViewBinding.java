/*
 * Wires a ComplaintOrderViewHolder to its item layout. The constructor looks up nine TextViews by
 * id in the source view and stores them in the holder's fields. It also attaches a click listener
 * to the statement view that calls makeAStatement on the holder. unbind reverses all of this: it
 * nulls every field, detaches the listener and drops its own references, and it may run only once
 * per binding.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ComplaintOrderViewHolder_ViewBinding implements Unbinder {
  private ComplaintOrderViewHolder target;

  /**
   * Keeps the statement view so unbind can still remove its click listener after the holder's
   * field has been nulled.
   */
  private View view2131296897;

  public ComplaintOrderViewHolder_ViewBinding(final ComplaintOrderViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_drop_in_time = Utils.findRequiredViewAsType(source, R.id.tv_drop_in_time, "field 'tv_drop_in_time'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_complaint_type = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'tv_complaint_type'", TextView.class);
    target.tv_complaints = Utils.findRequiredViewAsType(source, R.id.tv_complaints, "field 'tv_complaints'", TextView.class);
    target.tv_processing_state = Utils.findRequiredViewAsType(source, R.id.tv_processing_state, "field 'tv_processing_state'", TextView.class);
    // Looked up as a plain View first so one reference can be cast into the field and also receive
    // the listener; if the id is missing, the lookup fails with a message naming both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.tv_make_a_statement, "field 'tv_make_a_statement' and method 'makeAStatement'");
    target.tv_make_a_statement = Utils.castView(view, R.id.tv_make_a_statement, "field 'tv_make_a_statement'", TextView.class);
    view2131296897 = view;
    // The debouncing listener drops rapid repeat clicks. It calls makeAStatement on the final
    // constructor argument, not on this.target, so only removing the listener in unbind stops it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeAStatement();
      }
    });
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintOrderViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of calling setOnClickListener
    // on the cleared view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_code = null;
    target.tv_drop_in_time = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_complaint_type = null;
    target.tv_complaints = null;
    target.tv_processing_state = null;
    target.tv_make_a_statement = null;
    target.tv_category = null;

    view2131296897.setOnClickListener(null);
    view2131296897 = null;
  }
}
