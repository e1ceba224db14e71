/*
 * Connects MyInvitationActivity's image and code fields to their views and routes taps on im_back
 * to back() and on btn_share to share(). Lookups start from the activity's decor view, or from a
 * given root in the two-argument form. A required view that is missing or of the wrong class makes
 * construction fail. unbind clears the fields and both listeners once; a second call throws.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View imBackView;

  /**
   * Held only so unbind can remove the share button's listener.
   */
  private View btnShareView;

  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
    this.target = target;

    target.im_code = Utils.findRequiredViewAsType(source, R.id.im_code, "field 'im_code'", ImageView.class);
    target.tv_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tv_invitation_code'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'share'");
    btnShareView = view;
    // Debounced, so a quick double tap sends at most one share request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    MyInvitationActivity target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_code = null;
    target.tv_invitation_code = null;

    imBackView.setOnClickListener(null);
    imBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
