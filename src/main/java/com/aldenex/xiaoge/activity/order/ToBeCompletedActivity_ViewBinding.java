/*
 * Connects ToBeCompletedActivity to its layout. The constructor finds the photo grid and the back
 * and submit views inside the given root and routes their clicks to back() and submit(); unbind
 * undoes all of it. The two view references are kept only so unbind can detach their listeners.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ToBeCompletedActivity_ViewBinding implements Unbinder {
  private ToBeCompletedActivity target;

  private View view2131296469;

  private View view2131296360;

  public ToBeCompletedActivity_ViewBinding(ToBeCompletedActivity target) {
    // With no root given, views are searched in the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ToBeCompletedActivity_ViewBinding(final ToBeCompletedActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of another type throws here, with the quoted description in the
    // message.
    target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view2131296469 = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // quick double tap does not call submit() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    ToBeCompletedActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_images = null;

    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
