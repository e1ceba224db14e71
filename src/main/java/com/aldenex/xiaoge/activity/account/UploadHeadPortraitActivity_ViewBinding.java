/*
 * Binds UploadHeadPortraitActivity's image, hint and submit views from a view hierarchy. It routes
 * clicks on the image, the submit button and the back button to selectPhoto, submit and back.
 * unbind nulls the activity's three view fields, detaches the three listeners and throws if called
 * twice.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class UploadHeadPortraitActivity_ViewBinding implements Unbinder {
  private UploadHeadPortraitActivity target;

  private View imHeadPortraitView;
  private View submitView;
  private View imBackView;

  public UploadHeadPortraitActivity_ViewBinding(UploadHeadPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadHeadPortraitActivity_ViewBinding(final UploadHeadPortraitActivity target,
      View source) {
    this.target = target;

    View view;
    // The image and the submit button are both fields and click targets, so each is looked up
    // once, cast to its declared type and then given a listener.
    view = Utils.findRequiredView(source, R.id.im_head_portrait, "field 'im_head_portrait' and method 'selectPhoto'");
    // castView throws if the view with this id is not an ImageView, the field's declared type.
    target.im_head_portrait = Utils.castView(view, R.id.im_head_portrait, "field 'im_head_portrait'", ImageView.class);
    imHeadPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhoto();
      }
    });
    // The hint view only displays text, so it gets no listener.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    UploadHeadPortraitActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_head_portrait = null;
    target.tv_hint = null;
    target.btn_submit = null;

    imHeadPortraitView.setOnClickListener(null);
    imHeadPortraitView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
