/*
 * Connects RefundDetailActivity to its layout. The constructor assigns each bound field from the
 * given root view. It also attaches click listeners that call playerAudio, refusal, back,
 * seeProcessing and agree. tv_audio and btn_refusal are both fields and click targets, so each is
 * fetched once and then cast. Every clickable view is also kept in its own field so unbind can
 * later remove its listener. unbind clears the target, every field and each listener, and may run
 * only once.
 */
package com.aldenex.xiaoge.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.xiaoge.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null while bound; unbind treats null as a sign that it already ran.
	 */
	private RefundDetailActivity target;

	/**
	 * These five fields, in declaration order, hold tv_audio, btn_refusal, btn_agree, im_back and
	 * layout_refund_status, kept only so unbind can detach their listeners.
	 */
	private View view2131296814;
	private View view2131296350;
	private View view2131296331;
	private View view2131296469;
	private View view2131296604;

	public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
		// Uses the window's decor view as the root, so this must run after the activity's content
		// layout is set.
		this(target, target.getWindow().getDecorView());
	}

	public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
		this.target = target;

		View view;
		// A missing id or wrong view type throws here with the field name in the message, so the
		// layout and the fields must stay in step.
		target.tv_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
		target.tv_refund_amount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tv_refund_amount'", TextView.class);
		target.tv_refund_reason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
		target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
		target.tv_detailed_description = Utils.findRequiredViewAsType(source, R.id.tv_detailed_description, "field 'tv_detailed_description'", TextView.class);
		target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
		target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
		target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
		target.tv_hired_time = Utils.findRequiredViewAsType(source, R.id.tv_hired_time, "field 'tv_hired_time'", TextView.class);
		target.tv_order_service_category = Utils.findRequiredViewAsType(source, R.id.tv_order_service_category, "field 'tv_order_service_category'", TextView.class);
		target.tv_order_demand_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_demand_detail, "field 'tv_order_demand_detail'", TextView.class);
		target.layout_images = Utils.findRequiredViewAsType(source, R.id.layout_images, "field 'layout_images'", LinearLayout.class);
		target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
		target.layout_audio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layout_audio'", LinearLayout.class);
		// Looked up once with the plain finder and then cast, because the same view is both a
		// field and the playerAudio click target.
		view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tv_audio' and method 'playerAudio'");
		target.tv_audio = Utils.castView(view, R.id.tv_audio, "field 'tv_audio'", TextView.class);
		view2131296814 = view;
		// DebouncingOnClickListener drops a click arriving before its posted re-enable runs, and
		// that flag is shared by all such listeners, so a fast double tap calls playerAudio once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.playerAudio();
			}
		});
		target.tv_amount_of_advance_payment = Utils.findRequiredViewAsType(source, R.id.tv_amount_of_advance_payment, "field 'tv_amount_of_advance_payment'", TextView.class);
		target.layout_site_assessment_amount = Utils.findRequiredViewAsType(source, R.id.layout_site_assessment_amount, "field 'layout_site_assessment_amount'", LinearLayout.class);
		target.tv_site_assessment_amount = Utils.findRequiredViewAsType(source, R.id.tv_site_assessment_amount, "field 'tv_site_assessment_amount'", TextView.class);
		target.tv_actual_payment = Utils.findRequiredViewAsType(source, R.id.tv_actual_payment, "field 'tv_actual_payment'", TextView.class);
		target.tv_promise_advance_charge = Utils.findRequiredViewAsType(source, R.id.tv_promise_advance_charge, "field 'tv_promise_advance_charge'", TextView.class);
		target.tv_promise_warranty = Utils.findRequiredViewAsType(source, R.id.tv_promise_warranty, "field 'tv_promise_warranty'", TextView.class);
		target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
		target.layout_btn_group = Utils.findRequiredViewAsType(source, R.id.layout_btn_group, "field 'layout_btn_group'", LinearLayout.class);
		// Same pattern for the refusal button, whose visibility the activity toggles per order.
		view = Utils.findRequiredView(source, R.id.btn_refusal, "field 'btn_refusal' and method 'refusal'");
		target.btn_refusal = Utils.castView(view, R.id.btn_refusal, "field 'btn_refusal'", TextView.class);
		view2131296350 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.refusal();
			}
		});
		view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
		view2131296469 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_refund_status, "method 'seeProcessing'");
		view2131296604 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.seeProcessing();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_agree, "method 'agree'");
		view2131296331 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.agree();
			}
		});
	}

	@Override
	public void unbind() {
		RefundDetailActivity target = this.target;
		// A second unbind fails here instead of working on fields that are already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the activity holds no references to the bound views.
		target.tv_refund_status = null;
		target.tv_refund_amount = null;
		target.tv_refund_reason = null;
		target.tv_apply_time = null;
		target.tv_detailed_description = null;
		target.tv_order_status = null;
		target.tv_order_code = null;
		target.tv_order_amount = null;
		target.tv_hired_time = null;
		target.tv_order_service_category = null;
		target.tv_order_demand_detail = null;
		target.layout_images = null;
		target.recycler_images = null;
		target.layout_audio = null;
		target.tv_audio = null;
		target.tv_amount_of_advance_payment = null;
		target.layout_site_assessment_amount = null;
		target.tv_site_assessment_amount = null;
		target.tv_actual_payment = null;
		target.tv_promise_advance_charge = null;
		target.tv_promise_warranty = null;
		target.tv_msg = null;
		target.layout_btn_group = null;
		target.btn_refusal = null;

		// Each listener is removed before its field is dropped, since the anonymous listeners hold
		// the target activity.
		view2131296814.setOnClickListener(null);
		view2131296814 = null;
		view2131296350.setOnClickListener(null);
		view2131296350 = null;
		view2131296469.setOnClickListener(null);
		view2131296469 = null;
		view2131296604.setOnClickListener(null);
		view2131296604 = null;
		view2131296331.setOnClickListener(null);
		view2131296331 = null;
	}
}
