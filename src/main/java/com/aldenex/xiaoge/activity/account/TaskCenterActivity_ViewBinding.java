/*
 * Wires TaskCenterActivity's five status labels and six click targets from a view hierarchy, and
 * tears them down again. The constructor looks up each view by id and assigns the labels into the
 * activity's package-private fields. It also attaches a debouncing listener to each clickable view
 * that calls the matching activity method. Each clickable view is kept in a field here so unbind
 * can detach its listener. unbind clears both the activity's fields and these references, and it
 * may run only once.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private TaskCenterActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; the activity itself
   * holds no reference to them.
   */
  private View imBackView;
  private View layoutCertificationStatusView;
  private View layoutOnlineLearningStatusView;
  private View layoutBuyBigGiftBagsStatusView;
  private View layoutUploadTheAvatarStatusView;
  private View layoutFillInServiceInformationStatusView;

  public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
    // Binds against the activity's decor view, so every id must be found somewhere in the window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public TaskCenterActivity_ViewBinding(final TaskCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw if an id is missing from source, so the
    // hierarchy must contain all eleven ids. The string argument names the field or method in that
    // error message.
    target.tv_certification_status = Utils.findRequiredViewAsType(source, R.id.tv_certification_status, "field 'tv_certification_status'", TextView.class);
    target.tv_online_learning_status = Utils.findRequiredViewAsType(source, R.id.tv_online_learning_status, "field 'tv_online_learning_status'", TextView.class);
    target.tv_buy_big_gift_bags_status = Utils.findRequiredViewAsType(source, R.id.tv_buy_big_gift_bags_status, "field 'tv_buy_big_gift_bags_status'", TextView.class);
    target.tv_upload_the_avatar_status = Utils.findRequiredViewAsType(source, R.id.tv_upload_the_avatar_status, "field 'tv_upload_the_avatar_status'", TextView.class);
    target.tv_fill_in_service_information_status = Utils.findRequiredViewAsType(source, R.id.tv_fill_in_service_information_status, "field 'tv_fill_in_service_information_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_certification_status, "method 'toCertification'");
    layoutCertificationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_online_learning_status, "method 'toLearn'");
    layoutOnlineLearningStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLearn();
      }
    });
    // Clicks on the gift-bag row always reach toBuy, whatever the enabled state of the label
    // inside it.
    view = Utils.findRequiredView(source, R.id.layout_buy_big_gift_bags_status, "method 'toBuy'");
    layoutBuyBigGiftBagsStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBuy();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_upload_the_avatar_status, "method 'toUpload'");
    layoutUploadTheAvatarStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fill_in_service_information_status, "method 'toFill'");
    layoutFillInServiceInformationStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFill();
      }
    });
  }

  @Override
  public void unbind() {
    TaskCenterActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's label fields are null, so they can be used only between
    // binding and unbind.
    target.tv_certification_status = null;
    target.tv_online_learning_status = null;
    target.tv_buy_big_gift_bags_status = null;
    target.tv_upload_the_avatar_status = null;
    target.tv_fill_in_service_information_status = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that point back at the activity.
    imBackView.setOnClickListener(null);
    imBackView = null;
    layoutCertificationStatusView.setOnClickListener(null);
    layoutCertificationStatusView = null;
    layoutOnlineLearningStatusView.setOnClickListener(null);
    layoutOnlineLearningStatusView = null;
    layoutBuyBigGiftBagsStatusView.setOnClickListener(null);
    layoutBuyBigGiftBagsStatusView = null;
    layoutUploadTheAvatarStatusView.setOnClickListener(null);
    layoutUploadTheAvatarStatusView = null;
    layoutFillInServiceInformationStatusView.setOnClickListener(null);
    layoutFillInServiceInformationStatusView = null;
  }
}
