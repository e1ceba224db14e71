/*
 * Shows one OrderProcessingAction as a two-line row. Each bind copies the action's title and
 * description into the two bound text views, and the row has no click handling.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.OrderProcessingAction;

public class ProcessingItemViewHolder extends RecyclerAdapter.ViewHolder<OrderProcessingAction> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_des)
    TextView tv_des;

    public ProcessingItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(OrderProcessingAction data) {
        tv_title.setText(data.getTitle());
        tv_des.setText(data.getDes());
    }
}
