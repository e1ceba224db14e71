/*
 * Shows one CapitalRecord as a withdrawal row. Each onBind copies the title, description and time
 * unchanged and writes the amount as money text, so every field is rewritten when the holder is
 * reused.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.CapitalRecord;

/**
 * 提现记录: title, description, time and amount of one withdrawal.
 */
public class WithdrawalsRecordViewHolder extends RecyclerAdapter.ViewHolder<CapitalRecord> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    public WithdrawalsRecordViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(CapitalRecord data) {
        tv_title.setText(data.getTitle());
        tv_des.setText(data.getDes());
        tv_time.setText(data.getTime());
        // The format is read from the item's Context on every bind, and double2Str supplies the
        // amount with two decimals rounded half up; for example, an amount of 8 fills the format
        // with "8.00".
        String format = mView.getContext().getString(R.string.money_format_1);
        tv_amount.setText(String.format(format, NumberFormat.double2Str(data.getAmount())));
    }
}
