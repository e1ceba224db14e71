/*
 * Connects a PersonalInfoActivity to its layout. The constructor looks up four display views and
 * stores them straight into the activity's fields, then attaches debounced click listeners that
 * forward taps on the back icon and the four rows to the activity's methods. Each clickable view
 * is also kept in a field of this object so that unbind can later detach its listener. The binding
 * holds the activity until unbind runs, which may happen only once.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  private View view7f0900d5;

  private View view7f090139;

  private View view7f090143;

  private View view7f090152;

  private View view7f090131;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the quoted text names the
    // field in that error.
    target.im_head_portrait = Utils.findRequiredViewAsType(source, R.id.im_head_portrait, "field 'im_head_portrait'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_emergency_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_emergency_contact_phone, "field 'tv_emergency_contact_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    view7f0900d5 = view;
    // The anonymous listener captures target, which is why unbind must remove it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head_portrait, "method 'changeHeadPortrait'");
    view7f090139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHeadPortrait();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_name, "method 'toCertification'");
    view7f090143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCertification();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "method 'setPhone'");
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_emergency_contact_phone, "method 'setAnotherMobile'");
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnotherMobile();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind call lands here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_head_portrait = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_emergency_contact_phone = null;

    // Clearing listeners drops the references to the activity that the anonymous listeners hold.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090139.setOnClickListener(null);
    view7f090139 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}
