/*
 * Copies four text fields of an Order into the row's TextViews: service category, demand details,
 * address and expected visit time. Each value is shown exactly as the Order returns it, with no
 * formatting.
 */
package com.aldenex.xiaoge.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.aldenex.xiaoge.R;
import com.aldenex.xiaoge.bean.api.Order;

/**
 * 首页订单: service category, demand, address and expected visit time of a new order.
 */
public class HomeOrderViewHolder extends RecyclerAdapter.ViewHolder<Order> {
    @BindView(R.id.tv_service_category)
    TextView tv_service_category;
    @BindView(R.id.tv_demand)
    TextView tv_demand;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;

    public HomeOrderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onBind(Order data) {
        // The expected visit time is used as returned, so any date formatting must happen before
        // it reaches this holder.
        tv_service_category.setText(data.getServiceCategory());
        tv_demand.setText(data.getDemandDetails());
        tv_address.setText(data.getAddress());
        tv_time.setText(data.getExpectedVisitTime());
    }
}
