/*
 * Attaches SplashActivity's image view to its field when constructed and detaches it in unbind;
 * the one-argument constructor looks the view up in the whole window.
 */
package com.aldenex.xiaoge.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds SplashActivity's im_splash; the layout has to hold it as an ImageView.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.im_splash = Utils.findRequiredViewAsType(source, R.id.im_splash, "field 'im_splash'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_splash = null;
  }
}
