/*
 * Connects MyServiceInformationActivity's two text fields to their views and routes taps on five
 * views: im_back to back(), and the skill, area, promise and certificate rows to toFillKill(),
 * toFillArea(), toFillPromise() and seeCertificate(). Lookups start from the activity's decor
 * view, or from a given root in the two-argument form. Each lookup is required, so a missing view,
 * or a text field of the wrong class, makes construction fail. Every click target is kept in a
 * field so unbind can remove its listener. unbind may run only once; a second call throws.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MyServiceInformationActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null there so that a second call can be
   * detected.
   */
  private MyServiceInformationActivity target;

  /**
   * This field and the four after it each hold one click target, only so unbind can remove its
   * listener.
   */
  private View imBackView;

  private View layoutSkillView;

  private View layoutAreaView;

  private View layoutPromiseView;

  private View layoutCertificateView;

  public MyServiceInformationActivity_ViewBinding(MyServiceInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceInformationActivity_ViewBinding(final MyServiceInformationActivity target,
      View source) {
    this.target = target;

    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_promise = Utils.findRequiredViewAsType(source, R.id.tv_promise, "field 'tv_promise'", TextView.class);
    // One local variable is reused for each click target; every view is stored in its own field
    // before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    // Each listener is debounced, so a quick double tap on a row opens its screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_skill, "method 'toFillKill'");
    layoutSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFillKill();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_area, "method 'toFillArea'");
    layoutAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFillArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_promise, "method 'toFillPromise'");
    layoutPromiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFillPromise();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_certificate, "method 'seeCertificate'");
    layoutCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeCertificate();
      }
    });
  }

  @Override
  public void unbind() {
    MyServiceInformationActivity target = this.target;
    // Throws when target is already null, which happens after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_area = null;
    target.tv_promise = null;

    // Removing all five listeners drops their references to the activity captured in the
    // constructor.
    imBackView.setOnClickListener(null);
    imBackView = null;
    layoutSkillView.setOnClickListener(null);
    layoutSkillView = null;
    layoutAreaView.setOnClickListener(null);
    layoutAreaView = null;
    layoutPromiseView.setOnClickListener(null);
    layoutPromiseView = null;
    layoutCertificateView.setOnClickListener(null);
    layoutCertificateView = null;
  }
}
