/*
 * Shows one complaint's handling record, identified by an integer id passed in the launching
 * Intent. The id is read in initArgs, then initData asks the presenter for the record. The
 * presenter answers through onGetComplaintProcessing, which fills the three text fields and hands
 * the list of processing actions to the RecyclerAdapter. The adapter is created in initWidget
 * before any data arrives, so it must exist by the time the response is delivered.
 */
package com.aldenex.xiaoge.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.app.PresenterActivity;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.OrderComplaintProcessing;
import com.aldenex.xiaoge.bean.api.OrderProcessingAction;
import com.aldenex.xiaoge.presenter.order.ComplaintProcessingContact;
import com.aldenex.xiaoge.presenter.order.ComplaintProcessingPresenter;
import com.aldenex.xiaoge.viewHolder.ProcessingItemViewHolder;

public class ComplaintProcessingActivity extends PresenterActivity<ComplaintProcessingContact.Presenter>
                                                    implements ComplaintProcessingContact.View {

    private RecyclerAdapter<OrderProcessingAction> adapter;
    /**
     * Intent extra key shared by show() and initArgs; both must use it for the id to arrive.
     */
    private static final String KEY_COMPLAINT_ID="key_complaint_id";
    /**
     * Complaint id read from the extras; initArgs accepts only values above zero.
     */
    private int mComplaintId;
    @BindView(R.id.tv_complaint_type)
    TextView tv_complaint_type;
    @BindView(R.id.tv_complaints)
    TextView tv_complaints;
    @BindView(R.id.tv_complaint_detail)
    TextView tv_complaint_detail;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    public static void show(Context context,int complaintId){
        Intent intent=new Intent();
        intent.putExtra(KEY_COMPLAINT_ID,complaintId);
        intent.setClass(context,ComplaintProcessingActivity.class);
        context.startActivity(intent);
    }
    /**
     * Bundle.getInt returns 0 when the key is absent, so a missing id and an explicit 0 or
     * negative id both make this return false.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        mComplaintId=bundle.getInt(KEY_COMPLAINT_ID);
        return mComplaintId>0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The adapter is assigned inside the call so that getItemViewType below can read
        // adapter.getItemCount() to find the last row.
        recycler.setAdapter(adapter=new RecyclerAdapter<OrderProcessingAction>() {
            @Override
            protected int getItemViewType(int position, OrderProcessingAction orderProcessingAction) {
                //头部
                if(position==0)
                    return R.layout.cell_processing_top;
                //低部
                if(position==adapter.getItemCount()-1)
                    return R.layout.cell_processing_bottom;
                return R.layout.cell_processing_center;
            }

            @Override
            protected ViewHolder<OrderProcessingAction> onCreateViewHolder(View root, int viewType) {
                return new ProcessingItemViewHolder(root);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The result comes back asynchronously through onGetComplaintProcessing.
        mPresenter.getComplaintProcessing(mComplaintId);//请求投诉处理数据
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_complaint_processing;
    }

    @OnClick(R.id.im_back)
    void back(){
        finish();
    }
    @Override
    protected ComplaintProcessingContact.Presenter initPresenter() {
        return new ComplaintProcessingPresenter(this);
    }

    @Override
    public void onGetComplaintProcessing(OrderComplaintProcessing orderComplaintProcessing) {
        // Clears the loading dialog before the views are filled.
        hideDialogLoading();
        tv_complaint_type.setText(orderComplaintProcessing.getComplaintType());//投诉类型
        tv_complaints.setText(orderComplaintProcessing.getTitle());//投诉标题
        tv_complaint_detail.setText(orderComplaintProcessing.getContent());//投诉描述
        adapter.add(orderComplaintProcessing.getActions());

    }
}
