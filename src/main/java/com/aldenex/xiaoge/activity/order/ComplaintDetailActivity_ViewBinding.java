/*
 * Connects a ComplaintDetailActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's fields. It also attaches debounced click listeners that forward
 * taps on the audio text, the statement button, the back icon and the status row to playerAudio,
 * makeAStatement, back and seeProcessing. The four clicked views are kept in this object's own
 * fields so unbind can detach their listeners later. unbind clears the activity's view fields,
 * removes the listeners and drops both references, and a second call throws.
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

public class ComplaintDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ComplaintDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view, as are the three View
   * fields below.
   */
  private View tvAudioView;

  private View imBackView;

  private View btnMakeAStatementView;

  private View layoutComplaintStatusView;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's
   * window. Call it only after the content view is set, or the required lookups throw.
   */
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintDetailActivity_ViewBinding(final ComplaintDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is not under source or the view is not of the
    // given class. The quoted text only names the field in that error message.
    target.tv_complaint_status = Utils.findRequiredViewAsType(source, R.id.tv_complaint_status, "field 'tv_complaint_status'", TextView.class);
    target.tv_complaint_type = Utils.findRequiredViewAsType(source, R.id.tv_complaint_type, "field 'tv_complaint_type'", TextView.class);
    target.tv_complaint_submit_time = Utils.findRequiredViewAsType(source, R.id.tv_complaint_submit_time, "field 'tv_complaint_submit_time'", TextView.class);
    target.tv_complaints = Utils.findRequiredViewAsType(source, R.id.tv_complaints, "field 'tv_complaints'", TextView.class);
    target.tv_complaint_detail = Utils.findRequiredViewAsType(source, R.id.tv_complaint_detail, "field 'tv_complaint_detail'", TextView.class);
    target.layout_complaint_images = Utils.findRequiredViewAsType(source, R.id.layout_complaint_images, "field 'layout_complaint_images'", LinearLayout.class);
    target.recycler_complaint_images = Utils.findRequiredViewAsType(source, R.id.recycler_complaint_images, "field 'recycler_complaint_images'", RecyclerView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_hired_time = Utils.findRequiredViewAsType(source, R.id.tv_hired_time, "field 'tv_hired_time'", TextView.class);
    target.tv_order_service_category = Utils.findRequiredViewAsType(source, R.id.tv_order_service_category, "field 'tv_order_service_category'", TextView.class);
    target.tv_order_demand_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_demand_detail, "field 'tv_order_demand_detail'", TextView.class);
    target.layout_images = Utils.findRequiredViewAsType(source, R.id.layout_images, "field 'layout_images'", LinearLayout.class);
    target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
    target.layout_audio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layout_audio'", LinearLayout.class);
    // tv_audio is both a field and a click target, so it is found once, cast for the field, and
    // that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tv_audio' and method 'playerAudio'");
    target.tv_audio = Utils.castView(view, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    tvAudioView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // finished with the previous one, so a fast double tap calls playerAudio once.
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
    // The statement button is bound like tv_audio: one lookup serves both the field and the
    // makeAStatement listener.
    view = Utils.findRequiredView(source, R.id.btn_make_a_statement, "field 'btn_make_a_statement' and method 'makeAStatement'");
    target.btn_make_a_statement = Utils.castView(view, R.id.btn_make_a_statement, "field 'btn_make_a_statement'", TextView.class);
    btnMakeAStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeAStatement();
      }
    });
    // im_back and layout_complaint_status have no field in the activity. Only their listeners are
    // bound, so unbind has no activity field to clear for them.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_complaint_status, "method 'seeProcessing'");
    layoutComplaintStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeProcessing();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the activity's fields can still be
    // reached below. The null check turns a second call into an exception instead of touching
    // views twice.
    ComplaintDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_complaint_status = null;
    target.tv_complaint_type = null;
    target.tv_complaint_submit_time = null;
    target.tv_complaints = null;
    target.tv_complaint_detail = null;
    target.layout_complaint_images = null;
    target.recycler_complaint_images = null;
    target.tv_order_status = null;
    target.tv_order_code = null;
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
    target.btn_make_a_statement = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners drops
    // the views' references to the activity.
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    btnMakeAStatementView.setOnClickListener(null);
    btnMakeAStatementView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    layoutComplaintStatusView.setOnClickListener(null);
    layoutComplaintStatusView = null;
  }
}
