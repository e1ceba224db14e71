/*
 * Connects ComplaintProcessingActivity's annotated fields and its back handler to views in the
 * inflated layout, and clears them again in unbind. Each lookup is a required lookup by resource
 * id and expected type. The back view is kept in a field so that unbind can remove its listener.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ComplaintProcessingActivity_ViewBinding implements Unbinder {
  private ComplaintProcessingActivity target;

  private View imBackView;

  public ComplaintProcessingActivity_ViewBinding(ComplaintProcessingActivity target) {
    // With no source view given, the activity's window decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintProcessingActivity_ViewBinding(final ComplaintProcessingActivity target,
      View source) {
    this.target = target;

    target.tv_complaint_type = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'tv_complaint_type'", TextView.class);
    target.tv_complaints = Utils.findRequiredViewAsType(source, R.id.tv_complaints, "field 'tv_complaints'", TextView.class);
    target.tv_complaint_detail = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail, "field 'tv_complaint_detail'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    // The back view has no field on the activity, so it is found as a plain View just to attach
    // the click handler.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    // The debouncing listener drops clicks that come too close together, so back() is not run
    // twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintProcessingActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_complaint_type = null;
    target.tv_complaints = null;
    target.tv_complaint_detail = null;
    target.recycler = null;

    // Removing the listener drops the anonymous class's reference to the activity before the view
    // reference is cleared.
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
