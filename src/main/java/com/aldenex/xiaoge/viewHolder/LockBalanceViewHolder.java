/*
 * Fills a locked-balance row from a LockBalance. The title and description are shown as given. The
 * unlock time gets a locked or unlocked suffix taken from isLock, and the amount is formatted into
 * money_format_1.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.util.NumberFormat;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.LockBalance;

/**
 * 锁定余额: title, description, unlock time with its lock state, and amount.
 */
public class LockBalanceViewHolder extends RecyclerAdapter.ViewHolder<LockBalance> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    public LockBalanceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(LockBalance data) {
        tv_title.setText(data.getTitle());
        tv_des.setText(data.getDes());
        // The unlock time gets the same locked / unlocked suffix as on the collection detail screen.
        String timeText = data.getUnlockTime();
        // A positive isLock counts as locked, so 1 gives the lock suffix while 0 or a negative
        // value gives the unlock suffix. A null unlock time would show as the text null followed
        // by the suffix.
        if (data.getIsLock() > 0) {
            timeText += mView.getContext().getString(R.string.details_of_collection_lock);
        } else {
            timeText += mView.getContext().getString(R.string.details_of_collection_unlock);
        }
        tv_time.setText(timeText);
        // money_format_1 supplies the layout around the amount, and NumberFormat.double2Str turns
        // the amount into the number text.
        String format = mView.getContext().getString(R.string.money_format_1);
        tv_amount.setText(String.format(format, NumberFormat.double2Str(data.getMoney())));
    }
}
