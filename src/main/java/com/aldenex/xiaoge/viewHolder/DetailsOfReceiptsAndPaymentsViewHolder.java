/*
 * Renders one CapitalRecord row as title, description, time and a signed amount. There is no click
 * handling; onBind only copies values into the four bound TextViews.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.CapitalRecord;

public class DetailsOfReceiptsAndPaymentsViewHolder extends RecyclerAdapter.ViewHolder<CapitalRecord> {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_des)
    TextView tv_des;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    public DetailsOfReceiptsAndPaymentsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(CapitalRecord data) {
        tv_title.setText(data.getTitle());
        tv_des.setText(data.getDes());
        tv_time.setText(data.getTime());
        // The amount is formatted through the money_format_1 resource. A strictly positive value
        // then gets a "+" prepended, so 12.5 shows as "+" followed by the formatted text. Zero and
        // negative amounts get no added sign.
        String money = String.format(mView.getContext().getString(R.string.money_format_1),
                NumberFormat.double2Str(data.getAmount()));
        if (data.getAmount()>0) {
            money = "+" + money;
        }
        tv_amount.setText(money);
    }



}
