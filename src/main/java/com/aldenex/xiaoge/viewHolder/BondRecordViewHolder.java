/*
 * Shows one Bond record as a row with its pay-status description, its start-lock time and a
 * formatted amount that carries an explicit plus sign for credits.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Bond;

public class BondRecordViewHolder extends RecyclerAdapter.ViewHolder<Bond> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_amount)
    TextView tv_amount;


    public BondRecordViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Bond data) {
        tv_title.setText(data.getPayStatusDes());
        tv_time.setText(data.getStartLockTime());
        // The amount goes through NumberFormat.double2Str first and then fills the money_format_1
        // string resource.
        String amount = String.format(mView.getContext().getString(R.string.money_format_1), NumberFormat.double2Str(data.getAmount()));
        // Only amounts above zero get a "+" prefix; zero gets no sign, and a negative amount keeps
        // whatever sign double2Str writes.
        if(data.getAmount()>0){
            amount = "+"+amount;
        }
        tv_amount.setText(amount);
    }
}
