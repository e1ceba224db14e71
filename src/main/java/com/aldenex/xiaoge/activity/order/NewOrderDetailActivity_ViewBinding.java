/*
 * Binds the views of the new-order detail screen into fields of its activity and routes taps on
 * five of those views to the activity's handlers. The constructor looks up each view by id under a
 * root view, stores it in the matching target field, and attaches a click listener that calls a
 * target method. The five clickable views are also kept here so that `unbind` can detach their
 * listeners. `unbind` then clears every bound field and listener, and it may run only once per
 * binding.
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

public class NewOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which also uses it to detect a second call.
   */
  private NewOrderDetailActivity target;

  /**
   * This and the next four view fields exist only so `unbind` can remove the listeners attached in
   * the constructor.
   */
  private View tvAudioView;

  private View btnReceiptView;

  private View imBackView;

  private View btnAgreeView;

  private View btnRefuseView;

  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewOrderDetailActivity_ViewBinding(final NewOrderDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under `source` or the view is not of the
    // requested class, and the quoted text names the field in that error.
    target.tv_tip_time = Utils.findRequiredViewAsType(source, R.id.tv_tip_time, "field 'tv_tip_time'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_order_expected_visit_time = Utils.findRequiredViewAsType(source, R.id.tv_order_expected_visit_time, "field 'tv_order_expected_visit_time'", TextView.class);
    target.tv_order_service_category = Utils.findRequiredViewAsType(source, R.id.tv_order_service_category, "field 'tv_order_service_category'", TextView.class);
    target.tv_order_demand_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_demand_detail, "field 'tv_order_demand_detail'", TextView.class);
    target.layout_images = Utils.findRequiredViewAsType(source, R.id.layout_images, "field 'layout_images'", LinearLayout.class);
    target.recycler_images = Utils.findRequiredViewAsType(source, R.id.recycler_images, "field 'recycler_images'", RecyclerView.class);
    target.layout_audio = Utils.findRequiredViewAsType(source, R.id.layout_audio, "field 'layout_audio'", LinearLayout.class);
    View view;
    // One lookup serves both the `tv_audio` field and its click handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tv_audio' and method 'playerAudio'");
    target.tv_audio = Utils.castView(view, R.id.tv_audio, "field 'tv_audio'", TextView.class);
    tvAudioView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap calls `playerAudio` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playerAudio();
      }
    });
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_customer_phone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tv_customer_phone'", TextView.class);
    target.tv_customer_phone_des = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_des, "field 'tv_customer_phone_des'", TextView.class);
    target.tv_customer_address = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tv_customer_address'", TextView.class);
    target.tv_customer_real_time_distance = Utils.findRequiredViewAsType(source, R.id.tv_customer_real_time_distance, "field 'tv_customer_real_time_distance'", TextView.class);
    target.layout_btn_group = Utils.findRequiredViewAsType(source, R.id.layout_btn_group, "field 'layout_btn_group'", LinearLayout.class);
    // `btn_receipt` and `btn_agree` both route to `next()`, so the two buttons share one handler
    // on the activity.
    view = Utils.findRequiredView(source, R.id.btn_receipt, "field 'btn_receipt' and method 'next'");
    target.btn_receipt = Utils.castView(view, R.id.btn_receipt, "field 'btn_receipt'", TextView.class);
    btnReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // `im_back` has no matching field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.im_back, "method 'back'");
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'next'");
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The refuse button calls an activity method that is itself named `btn_refuse`.
    view = Utils.findRequiredView(source, R.id.btn_refuse, "method 'btn_refuse'");
    btnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_refuse();
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderDetailActivity target = this.target;
    // A second `unbind` fails here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tv_tip_time = null;
    target.tv_order_code = null;
    target.tv_order_expected_visit_time = null;
    target.tv_order_service_category = null;
    target.tv_order_demand_detail = null;
    target.layout_images = null;
    target.recycler_images = null;
    target.layout_audio = null;
    target.tv_audio = null;
    target.tv_customer_name = null;
    target.tv_customer_phone = null;
    target.tv_customer_phone_des = null;
    target.tv_customer_address = null;
    target.tv_customer_real_time_distance = null;
    target.layout_btn_group = null;
    target.btn_receipt = null;

    // Each anonymous listener holds the activity, so removing it stops a retained view from
    // calling into an activity that has been torn down.
    tvAudioView.setOnClickListener(null);
    tvAudioView = null;
    btnReceiptView.setOnClickListener(null);
    btnReceiptView = null;
    imBackView.setOnClickListener(null);
    imBackView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnRefuseView.setOnClickListener(null);
    btnRefuseView = null;
  }
}
