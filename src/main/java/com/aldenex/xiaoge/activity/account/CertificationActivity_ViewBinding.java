/*
 * Wires a CertificationActivity to its layout. It binds the two identity images, the name and
 * number fields and the submit button. It attaches debounced click listeners that send both images
 * to selectPhoto, the submit button to submit() and the back image to back(). unbind() releases
 * every field and listener and can run only once.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * view7f090199, view7f090193, view7f0900ae and view7f09008f keep the clicked views only so that
   * unbind() can remove their listeners.
   */
  private View view7f090199;

  private View view7f090193;

  private View view7f0900ae;

  private View view7f09008f;

  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.im_positive_identity, "field 'im_positive_identity' and method 'selectPhoto'");
    target.im_positive_identity = Utils.castView(view, R.id.im_positive_identity, "field 'im_positive_identity'", ImageView.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the ImageView that selectPhoto expects. Since the
        // listener sits on this same image, the activity receives the tapped image and can compare
        // it with its fields by identity.
        target.selectPhoto(Utils.castParam(p0, "doClick", 0, "selectPhoto", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.im_negative_identity, "field 'im_negative_identity' and method 'selectPhoto'");
    target.im_negative_identity = Utils.castView(view, R.id.im_negative_identity, "field 'im_negative_identity'", ImageView.class);
    view7f090193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same listener shape as the positive image, so one selectPhoto serves both images and
        // tells them apart by the view passed in.
        target.selectPhoto(Utils.castParam(p0, "doClick", 0, "selectPhoto", 0, ImageView.class));
      }
    });
    target.edit_identity_name = Utils.findRequiredViewAsType(source, R.id.edit_identity_name, "field 'edit_identity_name'", EditText.class);
    target.edit_identity_num = Utils.findRequiredViewAsType(source, R.id.edit_identity_num, "field 'edit_identity_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_positive_identity = null;
    target.im_negative_identity = null;
    target.edit_identity_name = null;
    target.edit_identity_num = null;
    target.btn_submit = null;

    // Listeners are detached so the views stop calling into the activity after unbind.
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090193.setOnClickListener(null);
    view7f090193 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
  }
}
