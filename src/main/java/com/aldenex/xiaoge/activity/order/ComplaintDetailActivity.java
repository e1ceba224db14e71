/*
 * Shows the details of one complaint together with its order, loaded by complaint id. show puts
 * the id into the intent, initArgs reads it back and accepts only positive ids, and initData asks
 * the presenter for the details. onGetComplaintDetail fills every view and stores the Order, which
 * the image preview and audio handlers read later. Two image lists open a full-screen preview at
 * the tapped picture, and buttons open the processing and statement screens for the same id.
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
import com.aldenex.xiaoge.presenter.order.ComplaintDetailContact;
import com.aldenex.xiaoge.presenter.order.ComplaintDetailPresenter;
import com.aldenex.xiaoge.viewHolder.ImageViewHolder;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * @ Description：投诉详情
 */
public class ComplaintDetailActivity extends PresenterActivity<ComplaintDetailContact.Presenter>
        implements ComplaintDetailContact.View {
    /**
     * The extra key shared by show() and initArgs().
     */
    private static final String KEY_COMPLAINT_ID = "key_complaint_id";
    @BindView(R.id.tv_complaint_status)
    TextView tv_complaint_status;
    @BindView(R.id.tv_complaint_type)
    TextView tv_complaint_type;
    @BindView(R.id.tv_complaint_submit_time)
    TextView tv_complaint_submit_time;
    @BindView(R.id.tv_complaints)
    TextView tv_complaints;
    @BindView(R.id.tv_complaint_detail)
    TextView tv_complaint_detail;
    @BindView(R.id.layout_complaint_images)
    LinearLayout layout_complaint_images;
    @BindView(R.id.recycler_complaint_images)
    RecyclerView recycler_complaint_images;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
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

    @BindView(R.id.btn_make_a_statement)
    TextView btn_make_a_statement;

    /**
     * mOrder stays null until onGetComplaintDetail runs, and the image click handlers and
     * playerAudio dereference it.
     */
    private int mComplaintId;
    private Order mOrder;

    /**
     * adapter holds the order's images; adapterComplaint holds the complaint's images.
     */
    private RecyclerAdapter<String> adapter,adapterComplaint;

    public static void show(Context context, int complaintId) {
        Intent intent = new Intent();
        intent.putExtra(KEY_COMPLAINT_ID, complaintId);

        intent.setClass(context, ComplaintDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing extra reads as 0, which fails the positive-id check.
        mComplaintId = bundle.getInt(KEY_COMPLAINT_ID);
        return mComplaintId > 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler_images.setAdapter(adapter = new RecyclerAdapter<String>() {
            @Override
            protected int getItemViewType(int position, String item) {
                return R.layout.cell_order_detail_image;
            }

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new ImageViewHolder(root);
            }
        });
        adapter.setListener(new RecyclerAdapter.AdapterListenerImpl<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String data) {
                super.onItemClick(holder, data);
                // The order's image list is copied into an ArrayList for PhotoPreview, and the
                // holder's adapter position makes the preview open at the tapped image.
                ArrayList<String> photoUrls = new ArrayList<>(mOrder.getImages());
                PhotoPreview.builder().setPhotos(photoUrls).setCurrentItem(holder.getAdapterPosition()).setShowToolbar(false).start(mContext);
            }
        });

        recycler_complaint_images.setAdapter(adapterComplaint = new RecyclerAdapter<String>() {
            @Override
            protected int getItemViewType(int position, String item) {
                return R.layout.cell_order_detail_image;
            }

            @Override
            protected ViewHolder<String> onCreateViewHolder(View root, int viewType) {
                return new ImageViewHolder(root);
            }
        });
        adapterComplaint.setListener(new RecyclerAdapter.AdapterListenerImpl<String>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<String> holder, String data) {
                super.onItemClick(holder, data);
                // Same preview as above, but built from the complaint's images, so positions match
                // adapterComplaint's data.
                ArrayList<String> photoUrls = new ArrayList<>(mOrder.getComplaintImgs());
                PhotoPreview.builder().setPhotos(photoUrls).setCurrentItem(holder.getAdapterPosition()).setShowToolbar(false).start(mContext);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getComplaintDetail(mComplaintId);
    }

    @OnClick(R.id.im_back)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_see_processing)
    void seeProcessing(){
        ComplaintProcessingActivity.show(mContext,mComplaintId);
    }

    @OnClick(R.id.ll_audio)
    void playerAudio(){
        // Plays the order's audio URL through the application-wide player held by MyApp.
        MyApp.getInstance().player(mOrder.getAudioUrl());
    }

    @OnClick(R.id.btn_make_a_statement)
    void makeAStatement(){
        MakeAStatementActivity.show(mContext,mComplaintId);
    }

    @Override
    protected ComplaintDetailContact.Presenter initPresenter() {
        return new ComplaintDetailPresenter(this);
    }

    @Override
    public void onGetComplaintDetail(Order order) {
        hideDialogLoading();
        mOrder = order;
        // 投诉信息
        tv_complaint_status.setText(order.getComplaintStatusDes());
        tv_complaint_type.setText(order.getComplaintType());
        tv_complaint_submit_time.setText(order.getComplaintTime());
        tv_complaints.setText(order.getComplaints());
        tv_complaint_detail.setText(order.getComplaintDetail());
        // The complaint images section is hidden when the list ends up with no items and shown
        // otherwise.
        adapterComplaint.setDataList(order.getComplaintImgs());
        if(adapterComplaint.getItemCount()<=0){
            layout_complaint_images.setVisibility(View.GONE);
        }else {
            layout_complaint_images.setVisibility(View.VISIBLE);
        }

        // 订单信息
        tv_order_status.setText(order.getStatusTitle());
        tv_order_code.setText(order.getCode());
        tv_hired_time.setText(order.getHiredTime());
        tv_order_service_category.setText(order.getServiceCategory());
        tv_order_demand_detail.setText(order.getDemandDetails());
        adapter.setDataList(order.getImages());
        if(adapter.getItemCount()<=0){
            layout_images.setVisibility(View.GONE);
        }else {
            layout_images.setVisibility(View.VISIBLE);
        }

        // The audio row is shown only when there is a URL, while its duration text is set in
        // either case.
        if (!TextUtils.isEmpty(order.getAudioUrl())) {
            layout_audio.setVisibility(View.VISIBLE);
        } else {
            layout_audio.setVisibility(View.GONE);
        }
        // Formatting with "%s" turns the audio time into text whatever its type.
        tv_audio.setText(String.format("%s",order.getAudioTime()));

        // One money template is used for all three amounts, and each amount is converted with
        // NumberFormat.double2Str first.
        String temp = getString(R.string.money_format_0);
        tv_amount_of_advance_payment.setText(String.format(temp, NumberFormat.double2Str(order.getAdvanceCharge())));
        // The site assessment row appears only when the order status is greater than 4; for
        // example, status 5 shows it and status 4 hides it.
        if(order.getStatus()>4){
            layout_site_assessment_amount.setVisibility(View.VISIBLE);
            tv_site_assessment_amount.setText(String.format(temp, NumberFormat.double2Str(order.getAmountToBePaid())));
        }else {
            layout_site_assessment_amount.setVisibility(View.GONE);
        }
        tv_actual_payment.setText(String.format(temp, NumberFormat.double2Str(order.getTotalAmount())));

        // These two promise strings are given the raw advance charge and warranty values, without
        // double2Str.
        tv_promise_advance_charge.setText(String.format(getString(R.string.order_promise_5),order.getAdvanceCharge()));
        tv_promise_warranty.setText(String.format(getString(R.string.order_promise_6),order.getWarranty()));

        tv_msg.setText(order.getMasterMessage());

        // The statement button is shown only for complaint status 0 or 1 and hidden for every
        // other value.
        if (order.getComplaintStatus() == 0
                | order.getComplaintStatus() == 1){
            btn_make_a_statement.setVisibility(View.VISIBLE);
        }else {
            btn_make_a_statement.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_complaint_detail;
    }
}
