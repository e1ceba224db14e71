/*
 * Shows one order's refund request and lets the user agree to or refuse it. The order id comes
 * from the intent, and initData asks the presenter for the refund detail. onGetRefundDetail stores
 * the returned Order in mOrder and fills the refund, order, image, audio, fee, promise and message
 * sections from it. The handlers for the refund status row, audio, refusal, agree and image taps
 * all read mOrder, so they depend on that callback having run. Agreeing or refusing goes through a
 * dialog to the presenter, whose callbacks show its message, open the order detail screen for the
 * same id and close this one.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.dialog.AgreeRefundDialog;
import com.aldenex.xiaoge.dialog.RefusalRefundDialog;
import com.aldenex.xiaoge.presenter.order.RefundDetailContact;
import com.aldenex.xiaoge.presenter.order.RefundDetailPresenter;
import com.aldenex.xiaoge.viewHolder.ImageViewHolder;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * 退款详情
 */
public class RefundDetailActivity extends PresenterActivity<RefundDetailContact.Presenter>
    implements RefundDetailContact.View {

    private static final String KEY_ORDER_ID = "key_order_id";

    @BindView(R.id.tv_refund_status)
    TextView tv_refund_status;
    @BindView(R.id.tv_refund_amount)
    TextView tv_refund_amount;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_detailed_description)
    TextView tv_detailed_description;

    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_hired_time)
    TextView tv_hired_time;
    @BindView(R.id.tv_order_service_category)
    TextView tv_order_service_category;
    @BindView(R.id.tv_order_demand_detail)
    TextView tv_order_demand_detail;

    @BindView(R.id.layout_images)
    LinearLayout layout_images;
    @BindView(R.id.recycler_images)
    RecyclerView recycler_images;
    /**
     * Holds the order's image URLs; filled in onGetRefundDetail and read by the item click
     * listener for previews.
     */
    private RecyclerAdapter<String> adapter;

    @BindView(R.id.layout_audio)
    LinearLayout layout_audio;
    @BindView(R.id.tv_audio)
    TextView tv_audio;

    @BindView(R.id.tv_amount_of_advance_payment)
    TextView tv_amount_of_advance_payment;
    @BindView(R.id.layout_site_assessment_amount)
    LinearLayout layout_site_assessment_amount;
    @BindView(R.id.tv_site_assessment_amount)
    TextView tv_site_assessment_amount;
    @BindView(R.id.tv_actual_payment)
    TextView tv_actual_payment;

    @BindView(R.id.tv_promise_advance_charge)
    TextView tv_promise_advance_charge;
    @BindView(R.id.tv_promise_warranty)
    TextView tv_promise_warranty;

    @BindView(R.id.tv_msg)
    TextView tv_msg;

    @BindView(R.id.layout_btn_group)
    LinearLayout layout_btn_group;
    @BindView(R.id.btn_refusal)
    TextView btn_refusal;

    /**
     * Null until onGetRefundDetail runs; every click handler except back reads it.
     */
    private Order mOrder;
    private int mOrderId;

    public static void show(Context context, int orderId) {
        Intent intent = new Intent();
        intent.setClass(context, RefundDetailActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        this.mOrderId = bundle.getInt(KEY_ORDER_ID);
        // A missing extra reads as 0, so a launch without a positive order id makes this return
        // false.
        return this.mOrderId > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Every image uses the one cell layout returned as its view type, and each is wrapped in
        // an ImageViewHolder.
        recycler_images.setAdapter(adapter = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new ImageViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, String s) {
                return R.layout.cell_order_detail_image;
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String s) {
                super.onItemClick(holder, s);
                // The preview gets a copy of the order's image list and opens at the tapped
                // position, so the list order must match the adapter's order.
                ArrayList<String> paths = new ArrayList<>(mOrder.getImages());
                PhotoPreview.builder()
                    .setPhotos(paths)
                    .setCurrentItem(holder.getAdapterPosition())
                    .setShowToolbar(false)
                    .start(mContext);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getRefundDetail(mOrderId);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_refund_status)
    void seeProcessing() {
        // Passes the refund id, not the order id, to the processing screen.
        RefundProcessingActivity.show(mContext, mOrder.getRefundId());
    }

    @OnClick(R.id.tv_audio)
    void playerAudio() {
        MyApp.getInstance().player(mOrder.getAudioUrl());
    }

    @OnClick(R.id.btn_refusal)
    void refusal() {
        // The dialog hands back the entered reason, which is sent together with the refund id.
        new RefusalRefundDialog(mContext, reason -> {
            mPresenter.refusalRefund(mOrder.getRefundId(), reason);
        }).show();
    }

    @OnClick(R.id.btn_agree)
    void agree() {
        // The dialog is given the requested refund amount and the order total; confirming sends
        // only the refund id to the presenter.
        new AgreeRefundDialog(mContext, mOrder.getApplyForRefundAmount(), mOrder.getTotalAmount(),
            () -> {
                mPresenter.agreeRefund(mOrder.getRefundId());
            }).show();
    }

    @Override
    protected RefundDetailContact.Presenter initPresenter() {
        return new RefundDetailPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void onGetRefundDetail(Order order) {
        hideDialogLoading();
        // Storing the order here is what lets the later click handlers act on it.
        this.mOrder = order;

        // 退款相关
        tv_refund_status.setText(order.getRefundStatusDes());
        String moneyFormat1 = getString(R.string.money_format_1);
        // Amounts go through NumberFormat.double2Str before being placed in the format string; the
        // refund and order amounts use money_format_1, while the fee section below uses
        // money_format_0.
        tv_refund_amount.setText(
            String.format(moneyFormat1, NumberFormat.double2Str(order.getApplyForRefundAmount())));
        tv_refund_reason.setText(order.getRefundReason());
        tv_apply_time.setText(order.getApplyForRefundTime());
        tv_detailed_description.setText(order.getRefundDescribe());

        // 订单相关
        tv_order_status.setText(order.getStatusTitle());
        tv_order_code.setText(order.getCode());
        tv_order_amount.setText(
            String.format(moneyFormat1, NumberFormat.double2Str(order.getTotalAmount())));
        tv_hired_time.setText(order.getHiredTime());
        tv_order_service_category.setText(order.getServiceCategory());
        tv_order_demand_detail.setText(order.getDemandDetails());

        // 图片相关
        adapter.setDataList(order.getImages());
        // The count is read after the data is set, so an order with an empty image list gives 0
        // and hides the whole image section.
        if (adapter.getItemCount() <= 0) {
            layout_images.setVisibility(View.GONE);
        } else {
            layout_images.setVisibility(View.VISIBLE);
        }

        // 语音相关
        if (!TextUtils.isEmpty(order.getAudioUrl())) {
            layout_audio.setVisibility(View.VISIBLE);
        } else {
            layout_audio.setVisibility(View.GONE);
        }
        tv_audio.setText(String.format("%s", order.getAudioTime()));

        // 费用相关
        String moneyFormat0 = getString(R.string.money_format_0);
        tv_amount_of_advance_payment.setText(
            String.format(moneyFormat0, NumberFormat.double2Str(order.getAdvanceCharge())));
        // The site assessment row depends on the order status: status 5 shows getAmountToBePaid,
        // while status 4 or lower hides the row.
        if (order.getStatus() > 4) {
            layout_site_assessment_amount.setVisibility(View.VISIBLE);
            tv_site_assessment_amount.setText(
                String.format(moneyFormat0, NumberFormat.double2Str(order.getAmountToBePaid())));
        } else {
            layout_site_assessment_amount.setVisibility(View.GONE);
        }
        tv_actual_payment.setText(
            String.format(moneyFormat0, NumberFormat.double2Str(order.getTotalAmount())));

        // 服务承诺
        tv_promise_advance_charge.setText(
            String.format(getString(R.string.order_promise_5), order.getAdvanceCharge()));
        tv_promise_warranty.setText(
            String.format(getString(R.string.order_promise_6), order.getWarranty()));

        // 留言
        tv_msg.setText(order.getMasterMessage());

        // The button group shows only while the refund status is 0. Within it, the refusal button
        // also needs a before-status of at least 4. For example, refund status 0 with
        // before-status 3 keeps the group but hides refusal, and any non-zero refund status hides
        // the whole group.
        if (order.getRefundStatus() == 0) {
            layout_btn_group.setVisibility(View.VISIBLE);
            if (order.getBeforeStatus() >= 4) {
                btn_refusal.setVisibility(View.VISIBLE);
            } else {
                btn_refusal.setVisibility(View.GONE);
            }
        } else {
            layout_btn_group.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAgreeRefund(String msg) {
        // 进入到订单详情界面
        showError(msg);
        // Both outcomes go to the order detail for mOrderId, and finish removes this screen from
        // the back stack.
        ProcessOrderDetailActivity.show(mContext, mOrderId);
        finish();
    }

    @Override
    public void onRefusalRefund(String msg) {
        // 进入到订单详情界面
        showError(msg);
        ProcessOrderDetailActivity.show(mContext, mOrderId);
        finish();
    }
}
