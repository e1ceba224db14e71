/*
 * Connects EditAddressActivity's annotated fields and click handlers to the views in its layout,
 * and undoes that wiring in unbind. The constructor looks up the title, the four input fields and
 * the delete button by id and type. It attaches debounced click listeners that call delete, back
 * and save. The three clicked views are kept so unbind can detach their listeners.
 */
package com.aldenex.xiaoge.activity.good;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * The delete-button view, kept so unbind can remove its listener.
   */
  private View view7f090052;

  private View view7f0900d5;

  private View view7f090062;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
    target.edit_user_phone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'edit_user_phone'", EditText.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.edit_house_num = Utils.findRequiredViewAsType(source, R.id.edit_house_num, "field 'edit_house_num'", EditText.class);
    // btn_delete is both a bound field and a click target, so it is looked up once and reused for
    // both.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'delete'");
    // castView throws if the found view is not a TextView, naming the field.
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    view7f090052 = view;
    // Debouncing drops rapid repeat taps, so delete runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Unbinding works only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.tv_title = null;
    target.edit_user_name = null;
    target.edit_user_phone = null;
    target.edit_address = null;
    target.edit_house_num = null;
    target.btn_delete = null;

    // Detaches the listeners, which hold a reference to target.
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
