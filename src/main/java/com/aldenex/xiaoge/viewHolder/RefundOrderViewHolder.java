/*
 * Renders one order with a refund request and lets the host agree to it or refuse it through
 * CallBack. onBind fills in the code, phone, address, total, requested refund amount with its
 * time, refund status text and category. It then uses the refund status and the prior order status
 * to decide which action buttons show. The refusal and agree handlers pass the holder's current
 * mData to the callback, which is used without a null check.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Order;

/**
 * 申请退款
 */

public class RefundOrderViewHolder extends RecyclerAdapter.ViewHolder<Order> {
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_apply_for_refund_amount)
    TextView tv_apply_for_refund_amount;
    @BindView(R.id.tv_processing_state)
    TextView tv_processing_state;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.layout_btn_group)
    LinearLayout layout_btn_group;
    @BindView(R.id.tv_refusal)
    TextView tv_refusal;
    private CallBack callBack;

    public interface CallBack{
        void refusal(Order order);
        void agree(Order order);
    }

    public RefundOrderViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.callBack=callBack;
    }

    @Override
    protected void onBind(Order data) {
        tv_order_code.setText(data.getCode());
        tv_phone.setText(data.getCustomerPhone());
        tv_address.setText(data.getAddress());
        String format = mView.getContext().getString(R.string.money_format_1);
        tv_amount.setText(String.format(format, NumberFormat.double2Str(data.getTotalAmount())));
        // Builds the refund line as the money-formatted refund amount followed by the apply time
        // in parentheses. It reuses the money format fetched for the total.
        StringBuilder builder=new StringBuilder();
        builder.append(String.format(format, NumberFormat.double2Str(data.getApplyForRefundAmount())));
        builder.append("(");
        builder.append(data.getApplyForRefundTime());
        builder.append(")");
        tv_apply_for_refund_amount.setText(builder.toString());

        tv_processing_state.setText(data.getRefundStatusDes());

        tv_category.setText(data.getServiceCategory());

        // Only refundStatus 0 shows the button group. Within it, refusal is offered when
        // beforeStatus is 4 or more: 4 shows refusal, while 3 hides it but keeps the group
        // visible.
        if(data.getRefundStatus()==0){
            layout_btn_group.setVisibility(View.VISIBLE);
            if(data.getBeforeStatus()>=4){
                tv_refusal.setVisibility(View.VISIBLE);
            }else{
                tv_refusal.setVisibility(View.GONE);
            }
        }else{
            layout_btn_group.setVisibility(View.GONE);
        }
    }

    /**
     * 拒绝
     */
    @OnClick(R.id.tv_refusal)
    void refusal(){
        callBack.refusal(mData);
    }

    /**
     * 同意
     */
    @OnClick(R.id.tv_agree)
    void agree(){
        callBack.agree(mData);
    }
}
