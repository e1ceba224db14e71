/*
 * Shows one complaint on an Order: its code, visit time, phone, address, complaint type and text,
 * processing status and service category. The tv_make_a_statement view appears only while the
 * complaint status is 0 or 1. Tapping it passes the bound Order to the CallBack supplied when the
 * holder was built.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Order;

public class ComplaintOrderViewHolder extends RecyclerAdapter.ViewHolder<Order> {
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_drop_in_time)
    TextView tv_drop_in_time;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_complaint_type)
    TextView tv_complaint_type;
    @BindView(R.id.tv_complaints)
    TextView tv_complaints;
    @BindView(R.id.tv_processing_state)
    TextView tv_processing_state;
    @BindView(R.id.tv_make_a_statement)
    TextView tv_make_a_statement;
    @BindView(R.id.tv_category)
    TextView tv_category;
    /**
     * Supplied through the constructor and used only for the statement click.
     */
    private CallBack callBack;

    public ComplaintOrderViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(Order data) {
        tv_order_code.setText(data.getCode());
        tv_drop_in_time.setText(data.getExpectedVisitTime());
        tv_phone.setText(data.getCustomerPhone());
        tv_address.setText(data.getAddress());

        tv_complaint_type.setText(data.getComplaintType());
        tv_complaints.setText(data.getComplaints());
        tv_processing_state.setText(data.getComplaintStatusDes());
        tv_category.setText(data.getServiceCategory());

        // Both comparisons are evaluated, and either one being true shows the statement view; for
        // example, status 2 hides it, and status 1 shows it.
        if(data.getComplaintStatus()==0|data.getComplaintStatus()==1){
            tv_make_a_statement.setVisibility(View.VISIBLE);
        }else {
            tv_make_a_statement.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_make_a_statement)
    void makeAStatement(){
        // mData is the Order from the latest bind, so a click always reports the row as it is
        // currently shown.
        callBack.makeAStatement(mData);
    }

    public interface CallBack {
        void makeAStatement(Order data);
    }
}
