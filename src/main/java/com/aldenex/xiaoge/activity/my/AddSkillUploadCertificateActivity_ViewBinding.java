/*
 * Wires AddSkillUploadCertificateActivity's three annotated views and its three click handlers.
 * Each view is looked up under the given root; field views are stored on the activity, and each
 * clickable view is also kept here so unbind can remove its listener. The one-argument constructor
 * uses the window's decor view as the root.
 */
package com.aldenex.xiaoge.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

/**
 * Binds AddSkillUploadCertificateActivity's fields and click handlers to views found under the
 * given root, and clears them again in unbind.
 */
public class AddSkillUploadCertificateActivity_ViewBinding implements Unbinder {

    private AddSkillUploadCertificateActivity target;

    public AddSkillUploadCertificateActivity_ViewBinding(AddSkillUploadCertificateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddSkillUploadCertificateActivity_ViewBinding(final AddSkillUploadCertificateActivity target, View source) {
        this.target = target;

        View view;
        this.target.tv_cert_name = Utils.findRequiredViewAsType(source, R.id.tv_cert_name, "field 'tv_cert_name'", TextView.class);
        this.target.tv_fail_desc = Utils.findRequiredViewAsType(source, R.id.tv_fail_desc, "field 'tv_fail_desc'", TextView.class);
        // im_certificate is both a field and a click target, so the same found view is cast for
        // the field and also kept in imCertificateView for its listener.
        this.target.im_certificate = Utils.castView(view = Utils.findRequiredView(source, R.id.im_certificate, "field 'im_certificate' and method 'selectPhoto'"),
                R.id.im_certificate, "field 'im_certificate'", ImageView.class);
        this.imCertificateView = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // released, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPhoto();
            }
        });
        // im_back and btn_submit have no fields on the activity; their views are kept only so
        // unbind can clear their listeners.
        this.imBackView = view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        this.btnSubmitView = view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        final AddSkillUploadCertificateActivity target = this.target;
        // The target is cleared first, so unbind works only once and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cert_name = null;
        target.tv_fail_desc = null;
        target.im_certificate = null;
        // Each listener is removed before its view is dropped, so the views stop holding the
        // activity through the anonymous listeners.
        this.imCertificateView.setOnClickListener(null);
        this.imCertificateView = null;
        this.imBackView.setOnClickListener(null);
        this.imBackView = null;
        this.btnSubmitView.setOnClickListener(null);
        this.btnSubmitView = null;
    }

    /**
     * Views whose click listeners unbind has to remove.
     */
    private View imCertificateView;
    private View imBackView;
    private View btnSubmitView;
}
