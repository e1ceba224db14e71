/*
 * Connects ServiceInformationCenterActivity's layout. The constructor fills the activity's three
 * status TextViews, then attaches debounced click listeners to the back icon and to the three
 * section layouts, each calling the matching activity method. Those clickable views are kept so
 * unbind can detach their listeners. unbind also nulls the activity's view fields, and it throws
 * if called a second time.
 */
package com.aldenex.xiaoge.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class ServiceInformationCenterActivity_ViewBinding implements Unbinder {
  private ServiceInformationCenterActivity target;

  private View imBack;

  private View layoutServiceInformationSkill;

  private View layoutServiceInformationArea;

  private View layoutServiceInformationPromise;

  public ServiceInformationCenterActivity_ViewBinding(ServiceInformationCenterActivity activity) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content.
    this(activity, activity.getWindow().getDecorView());
  }

  public ServiceInformationCenterActivity_ViewBinding(final ServiceInformationCenterActivity target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws here with the quoted field name in
    // the message.
    target.tv_service_information_skill = Utils.findRequiredViewAsType(source, R.id.tv_service_information_skill, "field 'tv_service_information_skill'", TextView.class);
    target.tv_service_information_area = Utils.findRequiredViewAsType(source, R.id.tv_service_information_area, "field 'tv_service_information_area'", TextView.class);
    target.tv_service_information_promise = Utils.findRequiredViewAsType(source, R.id.tv_service_information_promise, "field 'tv_service_information_promise'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBack = view;
    // The debouncing listener ignores a repeat tap made before the first is handled, so one quick
    // double tap opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The whole section layout is the click target, so a tap anywhere on that row opens its fill
    // screen.
    view = Utils.findRequiredView(source, R.id.layout_service_information_skill, "method 'toFillSkill'");
    layoutServiceInformationSkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFillSkill();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service_information_area, "method 'toFillArea'");
    layoutServiceInformationArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFillArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_service_information_promise, "method 'toFillPromise'");
    layoutServiceInformationPromise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFillPromise();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceInformationCenterActivity target = this.target;
    // target is nulled before clearing, so only the first unbind runs the release steps.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_service_information_skill = null;
    target.tv_service_information_area = null;
    target.tv_service_information_promise = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity.
    imBack.setOnClickListener(null);
    imBack = null;
    layoutServiceInformationSkill.setOnClickListener(null);
    layoutServiceInformationSkill = null;
    layoutServiceInformationArea.setOnClickListener(null);
    layoutServiceInformationArea = null;
    layoutServiceInformationPromise.setOnClickListener(null);
    layoutServiceInformationPromise = null;
  }
}
