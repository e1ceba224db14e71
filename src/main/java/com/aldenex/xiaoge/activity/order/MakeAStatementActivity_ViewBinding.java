/*
 * Wires MakeAStatementActivity to its layout by looking up the text field, two counters and the
 * photo grid under a root view. It also makes the back and submit buttons call the activity's
 * back() and submit() through debouncing listeners. unbind() clears the four view fields and both
 * listeners and can run only once.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MakeAStatementActivity_ViewBinding implements Unbinder {
  private MakeAStatementActivity target;

  /**
   * Both button views are kept so unbind() can detach their listeners.
   */
  private View view2131296469;

  private View view2131296360;

  /**
   * Without an explicit root, views are searched in the window's decor view.
   */
  public MakeAStatementActivity_ViewBinding(MakeAStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MakeAStatementActivity_ViewBinding(final MakeAStatementActivity target, View source) {
    this.target = target;

    View view;
    target.edit_context = Utils.findRequiredViewAsType(source, R.id.edit_context, "field 'edit_context'", EditText.class);
    target.tv_context_num = Utils.findRequiredViewAsType(source, R.id.tv_context_num, "field 'tv_context_num'", TextView.class);
    target.tv_image_num = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tv_image_num'", TextView.class);
    target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Debouncing means a rapid double tap on submit calls submit() once.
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
    MakeAStatementActivity target = this.target;
    // A repeated unbind() throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_context = null;
    target.tv_context_num = null;
    target.tv_image_num = null;
    target.recycler_images = null;

    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
  }
}
