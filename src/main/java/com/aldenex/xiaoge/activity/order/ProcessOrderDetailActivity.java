/*
 * Shows one work order's progress: a status header, a five-step timeline, the customer's review,
 * order details with images and audio, amounts, contact data, and a status-specific action button.
 * `show` starts the screen with an order id, and `initArgs` accepts only positive ids.
 * `initWidget` sets up the image list and its full-screen preview. `initData` asks the presenter
 * for the order, and the presenter's answer arrives in `onGetOrderDetail`, which stores `mOrder`
 * for the click handlers and fills every section. Most action buttons open another screen and
 * finish this one. Replying to a review sets `isNeedRefresh` so that `onRestart` loads the order
 * again.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.util.TimeUtil;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.MyApp;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Order;
import com.aldenex.xiaoge.bean.api.OrderAction;
import com.aldenex.xiaoge.bean.api.OrderEvaluation;
import com.aldenex.xiaoge.presenter.order.ProcessOrderDetailContact;
import com.aldenex.xiaoge.presenter.order.ProcessOrderDetailPresenter;
import com.aldenex.xiaoge.viewHolder.ImageViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

/**
 * 工单流程详情
 */
public class ProcessOrderDetailActivity extends PresenterActivity<ProcessOrderDetailContact.Presenter> implements ProcessOrderDetailContact.View {

    //订单Id
    private static final String KEY_ORDER_ID = "key_order_Id";

    //订单id
    private int mOrderId;

    //订单实体
    private Order mOrder;

    //布局中的主要控件实例

    //提示
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_top_title_des)
    TextView tv_top_title_des;

    //接单
    @BindView(R.id.tv_status_hire)
    TextView tv_status_hire;
    @BindView(R.id.im_status_hire)
    ImageView im_status_hire;

    //预约
    @BindView(R.id.tv_status_order)
    TextView tv_status_order;
    @BindView(R.id.im_status_order)
    ImageView im_status_order;

    //进场
    @BindView(R.id.layout_drop_in)
    LinearLayout layout_drop_in;
    /**
     * Filled with the order deadline only while status is 3.
     */
    @BindView(R.id.tv_tip_time)
    TextView tv_tip_time;
    @BindView(R.id.tv_drop_in)
    TextView tv_drop_in;
    @BindView(R.id.im_drop_in)
    ImageView im_drop_in;

    //回款
    @BindView(R.id.tv_status_receivables)
    TextView tv_status_receivables;
    @BindView(R.id.im_status_receivables)
    ImageView im_status_receivables;

    //完成
    @BindView(R.id.tv_status_finished)
    TextView tv_status_finished;
    @BindView(R.id.im_status_finished)
    ImageView im_status_finished;

    //客户评价
    @BindView(R.id.layout_customer_evaluation)
    LinearLayout layout_customer_evaluation;
    @BindView(R.id.tv_evaluation_time)
    TextView tv_evaluation_time;
    @BindView(R.id.star_rating)
    RatingBar star_rating;
    @BindView(R.id.tv_evaluation_content)
    TextView tv_evaluation_content;

    //回复
    private RecyclerAdapter<String> adapter;// 图片适配器
    /**
     * Entry point for replying to the review. It is shown only for a completed order whose review
     * has not yet been answered.
     */
    @BindView(R.id.tv_answered)
    TextView tv_answered;

    //判断是否需要刷新页面
    private boolean isNeedRefresh;

    //下单信息
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_order_service_category)
    TextView tv_order_service_category;
    @BindView(R.id.tv_order_demand_detail)
    TextView tv_order_demand_detail;
    @BindView(R.id.layout_images)
    LinearLayout layout_images;
    @BindView(R.id.recycler_images)
    RecyclerView recycler_images;
    @BindView(R.id.layout_audio)
    LinearLayout layout_audio;
    /**
     * Shows the recording length, and tapping it plays the order's audio.
     */
    @BindView(R.id.tv_audio)
    TextView tv_audio;


    //金额
    @BindView(R.id.tv_amount_of_advance_payment)
    TextView tv_amount_of_advance_payment;
    /**
     * Shown only when order status is above 4.
     */
    @BindView(R.id.layout_site_assessment_amount)
    LinearLayout layout_site_assessment_amount;
    @BindView(R.id.tv_site_assessment_amount)
    TextView tv_site_assessment_amount;
    @BindView(R.id.tv_actual_payment)
    TextView tv_actual_payment;

    //联系方式
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_customer_phone)
    TextView tv_customer_phone;
    @BindView(R.id.tv_customer_phone_des)
    TextView tv_customer_phone_des;
    @BindView(R.id.tv_customer_address)
    TextView tv_customer_address;

    //底部按钮
    @BindView(R.id.btn_booking_customers)
    TextView btn_booking_customers;
    @BindView(R.id.btn_sign_in)
    TextView btn_sign_in;
    @BindView(R.id.btn_submit_service_payment)
    TextView btn_submit_service_payment;
    @BindView(R.id.btn_to_be_completed)
    TextView btn_to_be_completed;
    @BindView(R.id.btn_view_collection_details)
    TextView btn_view_collection_details;
    @BindView(R.id.btn_modification_time)
    TextView btn_modification_time;
    /**
     * Button group shown for booked orders (status 3).
     */
    @BindView(R.id.layout_btn_group_drop_in)
    LinearLayout layout_btn_group_drop_in;
    @BindView(R.id.btn_view_refund)
    TextView btn_view_refund;

    /**
     * 显示订单信息
     *
     * @param context
     * @param id      订单的id
     */
    public static void show(Context context, int id) {

        // The order id travels as an int extra under `KEY_ORDER_ID` and is read back in
        // `initArgs`.
        Intent intent = new Intent();
        intent.setClass(context, ProcessOrderDetailActivity.class);
        intent.putExtra(KEY_ORDER_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The flag is cleared before reloading, so later restarts that do not follow a reply do
        // not fetch the order again.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            initData();
        }
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // `getInt` yields 0 for a missing key, so an absent id makes this return false, just like
        // a zero or negative id.
        mOrderId = bundle.getInt(KEY_ORDER_ID);
        return mOrderId > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The adapter is assigned inside the `setAdapter` call, so the field is ready for the
        // click listener below and for `onGetOrderDetail`.
        recycler_images.setAdapter(adapter = new RecyclerAdapter<String>() {
            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new ImageViewHolder(root);
            }

            @Override
            protected int getItemViewType(int position, String o) {
                // Every position reports the same layout resource as its type, so all cells are
                // built as `ImageViewHolder`.
                return R.layout.cell_order_detail_image;
            }
        });

        //设置点击预览事件
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String o) {
                super.onItemClick(holder, o);
                // The adapter's data is `mOrder.getImages()`, so the holder position indexes this
                // copied list directly. Tapping the third thumbnail, for example, opens the
                // preview at index 2.
                ArrayList<String> images = new ArrayList<>(mOrder.getImages());
                PhotoPreview.builder()
                        .setPhotos(images)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowToolbar(false)//false-不显示顶部工具栏  true-显示顶部工具栏
                        .start(mContext);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Runs on first start and again from `onRestart`, and each time the result comes back
        // through `onGetOrderDetail`.
        mPresenter.getOrderDetail(mOrderId);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_audio)
    void playerAudio() {
        // Relies on `mOrder` being loaded. The audio row is visible only when the audio URL is
        // non-empty.
        MyApp.getInstance().player(mOrder.getAudioUrl());
    }

    @OnClick(R.id.tv_answered)
    void answered() {
        // Set before leaving, so `onRestart` refetches the order and picks up the new comment
        // status when the user comes back.
        isNeedRefresh = true;
        ReplyToCommentsActivity.show(mContext,mOrder.getEvaluation().getId());
    }

    @Override
    protected ProcessOrderDetailContact.Presenter initPresenter() {
        return new ProcessOrderDetailPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_process_order_detail;
    }

    //预约工单
    @OnClick(R.id.btn_booking_customers)
    void bookingCustomers() {
        // Opens the booking screen with the full order and closes this one, so the user does not
        // return to an outdated detail view. Changing the time opens the same screen.
        BookingCustomersActivity.show(mContext, mOrder);
        finish();
    }

    //修改时间
    @OnClick(R.id.btn_modification_time)
    void modificationTime() {
        BookingCustomersActivity.show(mContext, mOrder);
        finish();
    }

    //进场签到
    @OnClick(R.id.btn_sign_in)
    void signIn() {
        // Sign-in, service payment and completion each pass only the order id and close this
        // screen.
        SignInActivity.show(mContext, mOrderId);
        finish();
    }

    //提交服务费
    @OnClick(R.id.btn_submit_service_payment)
    void submitServicePayment() {
        SubmitServicePaymentActivity.show(mContext, mOrderId);
        finish();
    }

    //待完成进场
    @OnClick(R.id.btn_to_be_completed)
    void toBeCompleted() {
        ToBeCompletedActivity.show(mContext, mOrderId);
        finish();
    }


    //查看收款明细
    @OnClick(R.id.btn_view_collection_details)
    void viewCollectionDetails() {
        // Unlike the other actions, the two detail screens leave this activity open, so going back
        // returns here.
        DetailsOfCollectionActivity.show(mContext, mOrderId);
    }

    //查看退款明细
    @OnClick(R.id.btn_view_refund)
    void viewRefund() {
        RefundDetailActivity.show(mContext, mOrderId);
    }


    @Override
    public void onGetOrderDetail(Order order) {
        // The loading dialog is dismissed first, and `mOrder` is stored so that the click handlers
        // can read it later.
        hideDialogLoading();
        mOrder = order;

        //提示
        tv_top_title.setText(mOrder.getStatusTitle());
        tv_top_title_des.setText(mOrder.getStatusDes());
        // For a booked order (status 3), the deadline row replaces the status description.
        if (order.getStatus() == 3) {
            tv_top_title_des.setVisibility(View.GONE);
            layout_drop_in.setVisibility(View.VISIBLE);
            tv_tip_time.setText(TimeUtil.getString(order.getDeadline()));
        } else {
            tv_top_title_des.setVisibility(View.VISIBLE);
            layout_drop_in.setVisibility(View.GONE);
        }

        //时间线
        List<OrderAction> orderActions = order.getActions();
        //时间重置
        im_status_hire.setImageResource(R.mipmap.ic_process);
        im_status_order.setImageResource(R.mipmap.ic_process);
        im_drop_in.setImageResource(R.mipmap.ic_process);
        im_status_receivables.setImageResource(R.mipmap.ic_process);
        im_status_finished.setImageResource(R.mipmap.ic_process);

        for (OrderAction action : orderActions) {
            // Turns the space between the date and time parts into a line break, so each timestamp
            // shows as two lines under its icon.
            String time = action.getTime().replace(" ", "\n");

            // Action types 1 to 5 map to hire, booking, entry, payment collection and completion,
            // and any other type is ignored. If a type appears twice, the later action's time is
            // the one shown.
            switch (action.getType()) {
                case 1://接单
                    im_status_hire.setImageResource(R.mipmap.ic_process_active);
                    tv_status_hire.setText(time);
                    break;
                case 2://预约
                    im_status_order.setImageResource(R.mipmap.ic_process_active);
                    tv_status_order.setText(time);
                    break;
                case 3://进场
                    im_drop_in.setImageResource(R.mipmap.ic_process_active);
                    tv_drop_in.setText(time);
                    break;
                case 4://回款
                    im_status_receivables.setImageResource(R.mipmap.ic_process_active);
                    tv_status_receivables.setText(time);
                    break;
                case 5://完成
                    im_status_finished.setImageResource(R.mipmap.ic_process_active);
                    tv_status_finished.setText(time);
                    break;
            }
        }

        //客户评价
        OrderEvaluation evaluation = order.getEvaluation();
        // The review block is filled only for a completed order (status 7) that has an evaluation.
        // In every other case its visibility is not touched here.
        if (order.getStatus() == 7 && evaluation != null) {
            layout_customer_evaluation.setVisibility(View.VISIBLE);
            tv_evaluation_time.setText(evaluation.getTime());
            star_rating.setRating(evaluation.getStarNum());
            tv_evaluation_content.setText(evaluation.getContent());
            if (order.getCommentStatus() == 0) {
                tv_answered.setVisibility(View.VISIBLE);
            } else {
                tv_answered.setVisibility(View.GONE);
            }
        }

        //下单信息
        tv_order_code.setText(order.getCode());
        tv_order_service_category.setText(order.getServiceCategory());
        tv_order_demand_detail.setText(order.getDemandDetails());
        // The list is set first and then counted, so an order with no images hides the whole image
        // section.
        adapter.setDataList(order.getImages());
        if (adapter.getItemCount() <= 0) {
            layout_images.setVisibility(View.GONE);
        } else {
            layout_images.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(order.getAudioUrl())) {
            layout_audio.setVisibility(View.VISIBLE);
        } else {
            layout_audio.setVisibility(View.GONE);
        }
        // `%s` turns whatever `getAudioTime` returns into text. It is set even when the audio row
        // is hidden.
        tv_audio.setText(String.format("%s", order.getAudioTime()));

        //金额
        String moneyFormat = getString(R.string.money_format_0);

        // Each amount is turned into a string by `double2Str` and then placed into the money
        // format resource.
        tv_amount_of_advance_payment.setText(String.format(moneyFormat, NumberFormat.double2Str(order.getAdvanceCharge())));
        // The on-site assessment amount is shown only for statuses above 4.
        if (order.getStatus() > 4) {
            layout_site_assessment_amount.setVisibility(View.VISIBLE);
            tv_site_assessment_amount.setText(String.format(moneyFormat, NumberFormat.double2Str(order.getAmountToBePaid())));
        } else {
            layout_site_assessment_amount.setVisibility(View.GONE);
        }
        tv_actual_payment.setText(String.format(moneyFormat, NumberFormat.double2Str(order.getTotalAmount())));

        //联系方式
        tv_customer_name.setText(order.getCustomerName());
        tv_customer_phone.setText(order.getCustomerPhone());
        tv_customer_phone_des.setText(order.getPhoneDes());
        tv_customer_address.setText(order.getAddress());


        //底部按钮
        if (order.getStatus() == 2) {//已申请
            btn_booking_customers.setVisibility(View.VISIBLE);
        } else if (order.getStatus() == 3) {//已预约
            layout_btn_group_drop_in.setVisibility(View.VISIBLE);
            // A booking time that has already been changed once cannot be changed again, so the
            // modify button is hidden when `getIsChanged` is positive.
            if (order.getIsChanged() > 0) {//已修改
                btn_modification_time.setVisibility(View.GONE);
            } else {//未修改
                btn_modification_time.setVisibility(View.VISIBLE);
            }
        } else if (order.getStatus() == 4 || order.getStatus() == 5) {//已进场\上站
            if (order.getStatus() == 4) {//已进场
                btn_submit_service_payment.setVisibility(View.VISIBLE);
            }
        } else if (order.getStatus() == 6) {//待回款
            btn_to_be_completed.setVisibility(View.VISIBLE);
        } else if (order.getStatus() == 7) {//已完工
            btn_view_collection_details.setVisibility(View.VISIBLE);
        } else if (order.getStatus() == -4 || order.getStatus() == 8 || order.getStatus() == 9) {//已取消、售前退款、售后退款
            btn_view_refund.setVisibility(View.VISIBLE);
        } else {
            btn_view_refund.setVisibility(View.GONE);
        }

    }
}
