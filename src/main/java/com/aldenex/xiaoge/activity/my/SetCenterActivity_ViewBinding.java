/*
 * Wires a SetCenterActivity to its layout. It binds the version text view into the activity's
 * field and routes taps on the back icon, the five settings rows and the exit button to the
 * matching activity methods through debounced listeners. Every clickable view is remembered here
 * so unbind can strip its listener. Unbind may run only once because it clears the stored target.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class SetCenterActivity_ViewBinding implements Unbinder {
  private SetCenterActivity target;

  private View view7f0900d5;

  private View view7f090168;

  private View view7f090167;

  private View view7f090106;

  private View view7f090133;

  private View view7f09011f;

  private View view7f090053;

  public SetCenterActivity_ViewBinding(SetCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetCenterActivity_ViewBinding(final SetCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the quoted text names the
    // field in that error.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // delivered, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_password, "method 'setPassword'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_set_notice, "method 'setNotice'");
    view7f090167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'aboutUs'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "method 'feedback'");
    view7f090133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cancellation, "method 'cancellation'");
    view7f09011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancellation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'exit'");
    view7f090053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  public void unbind() {
    SetCenterActivity target = this.target;
    // Guards against a double unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    // Detaching listeners stops the views from keeping the activity alive through the captured
    // target.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f090167.setOnClickListener(null);
    view7f090167 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f090133.setOnClickListener(null);
    view7f090133 = null;
    view7f09011f.setOnClickListener(null);
    view7f09011f = null;
    view7f090053.setOnClickListener(null);
    view7f090053 = null;
  }
}
