/*
 * Renders one order row in a list of in-progress orders and passes taps on its action buttons to a
 * CallBack. The status string given to the constructor decides which title and buttons onBind
 * reveals. The bound Order supplies the text, remaining time, change count and numeric status that
 * refine that choice. Each click handler hands the holder's current mData to the matching CallBack
 * method, so the host screen decides what every action does.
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
 * 进行中订单
 */

public class ProcessOrderViewHolder extends RecyclerAdapter.ViewHolder<Order> {
    /**
     * Receives every button action. It is set once in the constructor and called without a null
     * check, so it must be non-null by the time any button is tapped.
     */
    private CallBack callBack;
    @BindView(R.id.layout_title)
    LinearLayout layout_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.v_dash_line)
    View v_dash_line;
    @BindView(R.id.tv_service_category)
    TextView tv_service_category;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_customer_info)
    TextView tv_customer_info;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_booking_customers)
    TextView tv_booking_customers;
    @BindView(R.id.layout_drop_in)
    LinearLayout layout_drop_in;
    @BindView(R.id.tv_modification_time)
    TextView tv_modification_time;
    @BindView(R.id.tv_submit_service_payment)
    TextView tv_submit_service_payment;
    @BindView(R.id.tv_to_be_completed)
    TextView tv_to_be_completed;
    @BindView(R.id.tv_view_collection_details)
    TextView tv_view_collection_details;
    @BindView(R.id.tv_view_refund)
    TextView tv_view_refund;

    /**
     * Fixed for the holder's whole life, so every bind of this holder takes the same branch in
     * onBind. It must be non-null because onBind calls equalsIgnoreCase on it.
     */
    private String status;

    /**
     * Has one method per action button, and each one receives the Order bound when the tap
     * happens.
     */
    public interface CallBack{
        void bookingCustomers(Order order);
        void modificationTime(Order order);
        void signIn(Order order);
        void submitServicePayment(Order order);
        void toBeCompleted(Order order);
        void viewCollectionDetails(Order order);
        void viewRefund(Order order);
    }

    public ProcessOrderViewHolder(View itemView, CallBack callBack, String status) {
        super(itemView);
        this.callBack=callBack;
        this.status=status;
    }


    @Override
    protected void onBind(Order data) {
        // The WAITAPPOINT tab shows no title bar or dash line, only the booking button. Every
        // other tab shows the title, which starts out as the order's status description.
        if(status.equalsIgnoreCase("WAITAPPOINT")){
            layout_title.setVisibility(View.GONE);
            v_dash_line.setVisibility(View.GONE);
            tv_booking_customers.setVisibility(View.VISIBLE);
        }else{
            layout_title.setVisibility(View.VISIBLE);
            tv_title.setText(data.getStatusDes());
            v_dash_line.setVisibility(View.VISIBLE);
            // onBind only ever turns buttons VISIBLE in these branches (except modification time,
            // submit payment and refund), so it relies on the layout starting them GONE.
            if(status.equalsIgnoreCase("WAITDOOR")){
                layout_drop_in.setVisibility(View.VISIBLE);
                // A getIsChanged value above zero hides the modification-time button. For example,
                // 1 hides it and 0 shows it, so the button is offered only while the value is zero
                // or less.
                if(data.getIsChanged()>0){
                    tv_modification_time.setVisibility(View.GONE);
                }else{
                    tv_modification_time.setVisibility(View.VISIBLE);
                }
                // For WAITDOOR, the title set above is replaced by remaining-time text built from
                // a string resource, with getRemainingTime as its argument.
                String format= mView.getContext().getString(R.string.process_order_item_left_time);
                tv_title.setText(String.format(format,data.getRemainingTime()));
            }else if(status.equalsIgnoreCase("WAITRECEIVE")){
                // Only status 4 shows the submit button; a reused row at any other status hides it.
                tv_submit_service_payment.setVisibility(data.getStatus()==4 ? View.VISIBLE : View.GONE);
            }else if(status.equalsIgnoreCase("WAITFINISH")){
                tv_to_be_completed.setVisibility(View.VISIBLE);
            }else if(status.equalsIgnoreCase("FINISHD")){
                tv_view_collection_details.setVisibility(View.VISIBLE);
            }else if(status.equalsIgnoreCase("COLSED")){
                tv_view_refund.setVisibility(View.VISIBLE);
                // A status of -3 hides the refund button, and any other status shows it.
                if(data.getStatus()==-3){
                    tv_view_refund.setVisibility(View.GONE);
                }else{
                    tv_view_refund.setVisibility(View.VISIBLE);
                }
            }
        }
        // These fields are filled after the branch on every tab, so their text never depends on
        // the holder's status.
        tv_service_category.setText(data.getServiceCategory());
        tv_code.setText(data.getCode());

        // Customer name and address go into one format resource, name first and address second.
        String format=mView.getResources().getString(R.string.order_customer_info_format);
        tv_customer_info.setText(String.format(format,data.getCustomerName(),data.getAddress()));

        // NumberFormat.double2Str turns the total into a string before it is placed in the money
        // format.
        format=mView.getResources().getString(R.string.money_format_1);
        tv_order_amount.setText(String.format(format,NumberFormat.double2Str(data.getTotalAmount())));
    }

    /**
     * 预约客户
     */
    @OnClick(R.id.tv_booking_customers)
    void bookingCustomers(){
        // Hands the holder's current mData to the callback. callBack is dereferenced here without
        // a check.
        callBack.bookingCustomers(mData);
    }

    /**
     * 修改时间
     */
    @OnClick(R.id.tv_modification_time)
    void modificationTime(){
        callBack.modificationTime(mData);
    }

    /**
     * 签到
     */
    @OnClick(R.id.tv_sign_in)
    void signIn(){
        // Sign-in has no field in this holder, so onBind never changes its visibility; only its
        // click is wired.
        callBack.signIn(mData);
    }

    /**
     * 提交申请单
     */
    @OnClick(R.id.tv_submit_service_payment)
    void submitServicePayment(){
        callBack.submitServicePayment(mData);
    }

    /**
     * 待完工
     */
    @OnClick(R.id.tv_to_be_completed)
    void toBeCompleted(){
        callBack.toBeCompleted(mData);
    }

    /**
     * 查看收款详情
     */
    @OnClick(R.id.tv_view_collection_details)
    void viewCollectionDetails(){
        callBack.viewCollectionDetails(mData);
    }

    /**
     * 查看退款
     */
    @OnClick(R.id.tv_view_refund)
    void viewRefund(){
        callBack.viewRefund(mData);
    }
}
