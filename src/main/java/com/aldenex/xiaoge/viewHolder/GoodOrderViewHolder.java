/*
 * Displays one GoodOrder as a card: serial, status, image, title, unit price, total amount and
 * item count. It then picks which action buttons appear from the numeric status. Each visible
 * button, when tapped, passes the holder's data item to the matching method of the CallBack given
 * to the only constructor. The code that creates the holder therefore decides what cancel, pay,
 * delete, view logistics and confirm receipt do.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.util.GlideUtil;
import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.GoodOrder;

public class GoodOrderViewHolder extends RecyclerAdapter.ViewHolder<GoodOrder> {

    @BindView(R.id.tv_order_sn)
    TextView tv_order_sn;

    @BindView(R.id.tv_order_status)
    TextView tv_order_status;

    @BindView(R.id.im_image)
    ImageView im_image;

    @BindView(R.id.tv_good_title)
    TextView tv_good_title;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_total_count)
    TextView tv_total_count;

    @BindView(R.id.v_divider)
    View v_divider;

    @BindView(R.id.layout_btn_group)
    LinearLayout layout_btn_group;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_view_Logistics)
    TextView tv_view_Logistics;

    @BindView(R.id.tv_confirm_receipt)
    TextView tv_confirm_receipt;

    /**
     * Set only by the constructor and called without a null check in every click handler, so the
     * caller must pass a non-null callback.
     */
    private CallBack callBack;

    public GoodOrderViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.callBack=callBack;
    }

    @Override
    protected void onBind(GoodOrder data) {
        tv_order_sn.setText(data.getSn());
        tv_order_status.setText(data.getStatusName());
        GlideUtil.displayImageCenterCrop(mView.getContext(),data.getGoodImage(),im_image);
        tv_good_title.setText(data.getGoodTitle());
        // Unit price and order amount share the money_format_0 pattern. The item count is written
        // twice: once with money_format_num and once with my_good_order_num_total_.
        String money_format_0 = mView.getContext().getString(R.string.money_format_0);
        tv_price.setText(String.format(money_format_0, NumberFormat.double2Str(data.getGoodPrice())));
        tv_total_price.setText(String.format(money_format_0, NumberFormat.double2Str(data.getAmount())));

        String num_format = mView.getContext().getString(R.string.money_format_num);
        tv_num.setText(String.format(num_format, data.getGoodNum()));

        num_format = mView.getContext().getString(R.string.my_good_order_num_total_);
        tv_total_count.setText(String.format(num_format, data.getGoodNum()));

        // Every view is first reset to a default (button row and divider shown, all five buttons
        // hidden) because a recycled holder may still carry another order's state.
        layout_btn_group.setVisibility(View.VISIBLE);
        v_divider.setVisibility(View.VISIBLE);
        tv_cancel.setVisibility(View.GONE);
        tv_pay.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
        tv_view_Logistics.setVisibility(View.GONE);
        tv_confirm_receipt.setVisibility(View.GONE);
        // Status 0 shows cancel and pay. Status 1 hides the whole button row and its divider.
        // Status 2 shows view logistics and confirm receipt. Any other value shows only delete;
        // for example, status 5 leaves just the delete button visible.
        if (data.getStatus()==0 || data.getStatus()==1 || data.getStatus()==2) {
            if (data.getStatus() == 0) {
                tv_cancel.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
            } else if (data.getStatus() == 1) {
                layout_btn_group.setVisibility(View.GONE);
                v_divider.setVisibility(View.GONE);
            } else if (data.getStatus() == 2) {
                tv_view_Logistics.setVisibility(View.VISIBLE);
                tv_confirm_receipt.setVisibility(View.VISIBLE);
            }
        }else {
            tv_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each handler runs through the binding's debouncing listener and forwards the held data item
     * unchanged.
     */
    @OnClick(R.id.tv_cancel)
    void cancel(){
        callBack.cancel(mData);
    }

    @OnClick(R.id.tv_pay)
    void pay(){
        callBack.pay(mData);
    }

    @OnClick(R.id.tv_delete)
    void delete(){
        callBack.delete(mData);
    }

    @OnClick(R.id.tv_view_Logistics)
    void viewLogistics(){
        callBack.viewLogistics(mData);
    }

    @OnClick(R.id.tv_confirm_receipt)
    void confirmReceipt(){
        callBack.confirmReceipt(mData);
    }

    public interface CallBack{
        void cancel(GoodOrder data);
        void pay(GoodOrder data);
        void delete(GoodOrder data);
        void viewLogistics(GoodOrder data);
        void confirmReceipt(GoodOrder data);
    }
}
