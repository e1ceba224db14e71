/*
 * Wires SelectSkillCertificateViewHolder to its item view: tv_name and im_certificate are found by
 * id, and taps on the certificate image go through a debouncing listener to selectPhone. unbind
 * may run only once; it clears target first, so a repeat throws, then nulls both fields and
 * removes the listener.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds tv_name and im_certificate, and routes clicks on im_certificate to selectPhone().
 */
public class SelectSkillCertificateViewHolder_ViewBinding implements Unbinder {
  private SelectSkillCertificateViewHolder target;

  private View imCertificateView;

  public SelectSkillCertificateViewHolder_ViewBinding(final SelectSkillCertificateViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // One lookup serves both the field and the click binding, so its error text names both.
    view = Utils.findRequiredView(source, R.id.im_certificate, "field 'im_certificate' and method 'selectPhone'");
    target.im_certificate = Utils.castView(view, R.id.im_certificate, "field 'im_certificate'", ImageView.class);
    // Kept so unbind can still detach the listener after it has nulled target.im_certificate.
    imCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhone();
      }
    });
  }

  @Override
  public void unbind() {
    SelectSkillCertificateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.im_certificate = null;

    imCertificateView.setOnClickListener(null);
    imCertificateView = null;
  }
}
