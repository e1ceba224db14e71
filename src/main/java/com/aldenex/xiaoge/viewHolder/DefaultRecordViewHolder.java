/*
 * Shows one DefaultRecord row. onBind fills the title and time and writes the amount through the
 * money_format_0 pattern. The immediate-payment button is shown only when the record's status is
 * 0. A tap on that button is passed, with the holder's current data item, to the CallBack given at
 * construction.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.DefaultRecord;

public class DefaultRecordViewHolder extends RecyclerAdapter.ViewHolder<DefaultRecord> {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_immediate_payment)
    TextView tv_immediate_payment;

    /**
     * Null when the one-argument constructor is used, in which case payment taps do nothing.
     */
    private CallBack callBack;

    public DefaultRecordViewHolder(View itemView) {
        super(itemView);
    }

    public DefaultRecordViewHolder(View itemView, CallBack callBack) {
        super(itemView);
        this.callBack = callBack;
    }

    @Override
    protected void onBind(DefaultRecord data) {
        tv_title.setText(data.getNote());
        tv_time.setText(data.getCreateTime());
        String format = mView.getContext().getString(R.string.money_format_0);
        tv_money.setText(String.format(format, NumberFormat.double2Str(data.getAmount())));
        // Both branches set visibility, so a recycled row that once showed the button hides it
        // again for any status other than 0.
        if (data.getStatus() == 0) {
            tv_immediate_payment.setVisibility(View.VISIBLE);
        }else {
            tv_immediate_payment.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_immediate_payment)
    void immediatePayment() {
        if (callBack != null) {
            callBack.immediatePayment(mData);
        }
    }

    public interface CallBack {
        void immediatePayment(DefaultRecord bean);
    }

}
